package com.esri.arcgis.datastore.admin.common;

import com.esri.arcgis.datastore.util.FileUtil;
import com.esri.arcgis.discovery.logging.impl.LogMessage;
import com.esri.commons.web.rest.Format;

import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is used to get an HTTP request's information.
 */
public class RequestUtil {

	public static final String TOMCAT_DEFAULT_ENCODING = "";
	
	private static final String[] strings;
	
	static {
		String[] items = new String[17];
		// the entries are stored masked; each character is XOR-ed with a repeating five-value key
		String[] masked = {
				"", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", ""
		};
		for (int i = 0; i < masked.length; i++) {
			char[] chars = masked[i].toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 5) {
				case 0: mask = 108; break;
				case 1: mask = 58; break;
				case 2: mask = 124; break;
				case 3: mask = 94; break;
				default: mask = 24; break;
				}
				chars[index] = (char)(chars[index] ^ mask);
			}
			items[i] = (new String(chars)).intern();
		}
		strings = items;
	}
  
	/**
	 * Gets a header ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the returned value.
	 * 
	 * @param key the header key.
	 * @param request the request to search.
	 * @return the header or null if not found.
	 */
	public static String getHeaderIgnoreCase(String key, HttpServletRequest request) {
		for (final Enumeration<String> e = request.getHeaderNames(); e.hasMoreElements();) {
			final String keyName = e.nextElement();
			final String headerValue = request.getHeader(keyName);
			if (keyName.equalsIgnoreCase(key) && !headerValue.equals("")) {
				return headerValue.trim();
			}
			// alternate header names accepted for these keys
			if (key.equalsIgnoreCase(strings[16])
					|| key.equalsIgnoreCase(strings[15])) {
				if ((keyName.equalsIgnoreCase(strings[13]))
						|| keyName.equalsIgnoreCase(strings[14])) {
					return headerValue.trim();
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets values for a parameter name ignoring case sensitivity.
	 * A leading and trailing whitespace of each value is removed.
	 * 
	 * @param key the key.
	 * @param request the request to search.
	 * @return the values or null if none.
	 */
	public static String[] getParameterValuesIgnoreCase(String key, ServletRequest request) {
		String[] values = null;
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if (keyName.equalsIgnoreCase(key)) {
				values = request.getParameterValues(keyName);
				if ((values.length == 1) && values[0].equals("")) {
					values = null;
				}
				break;
			}
		}
		
		// handle parameter separator
		if (values != null && values.length > 0) {
			if (values.length == 1 && values[0].contains("")) {
				values = values[0].split("");
			}
		} else {
			return null;
		}
		
		// trim each value
		for (int i = 0; i < values.length; i++) {
			values[i] = values[i].trim();
		}
		return values;
	}

	/**
	 * Gets a parameter ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the parameter's value.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the parameter value or null if not found.
	 */
	public static String getParameterIgnoreCase(String key, ServletRequest request) {
		// set the encoding used to decode the parameters
		try {
			request.setCharacterEncoding(strings[11]);
		} catch (UnsupportedEncodingException e) {
		}
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if ((keyName.equalsIgnoreCase(key)) && !request.getParameter(keyName).equals("")) {
				return request.getParameter(keyName).trim();
			}
		}
		return null;
	}
	
	/**
	 * Gets a parameter ignoring case sensitivity.
	 * If the parameter is found, a leading and trailing whitespace is removed from the parameter's value; 
	 * otherwise, null is returned.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the parameter value or null if not found.
	 */
	public static String getParameterIgnoreCaseAllowEmptyString(String key, ServletRequest request) {
		// set the encoding used to decode the parameters
		try {
			request.setCharacterEncoding(strings[10]);
		} catch (UnsupportedEncodingException e) {
		}
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if ((keyName.equalsIgnoreCase(key))) {
				return request.getParameter(keyName).trim();
			}
		}
		return null;
	}
	
	/**
	 * Gets a numeric parameter ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the parameter's value.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the parameter value or null if not found or invalid number.
	 */
	public static Long getLongParameterIgnoreCase(String key, HttpServletRequest request) {
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if ((keyName.equalsIgnoreCase(key)) && !request.getParameter(keyName).equals("")) {
				try {
					return Long.parseLong(request.getParameter(keyName).trim());
				} catch (NumberFormatException ue) {
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets a numeric parameter ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the parameter's value.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the parameter value or null if not found or invalid number.
	 */
	public static Integer getIntegerParameterIgnoreCase(String key, HttpServletRequest request) {
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if ((keyName.equalsIgnoreCase(key)) && !request.getParameter(keyName).equals("")) {
				try {
					return Integer.parseInt(request.getParameter(keyName).trim());
				} catch (NumberFormatException ue) {
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Gets a time parameter ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the parameter's value.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the epoch time in milliseconds or null if not found or invalid value.
	 */
	public static Long getTimeParameterIgnoreCase(String key, HttpServletRequest request) {
		final String value = getParameterIgnoreCase(key, request);
		if (value == null) return null;
		if (value.contains("")) {
			return LogMessage.timeFromFormattedString(value);
		} else {
			try {
				return Long.parseLong(value);
			} catch (NumberFormatException ue) {
			}
		}
		return null;
	}
	
	/**
	 * Gets a parameter ignoring case sensitivity.
	 * A leading and trailing whitespace is removed from the parameter's value.
	 * 
	 * @param key the parameter key.
	 * @param request the request to search.
	 * @return the parameter value or null if not found.
	 */
	public static String getRequiredParameterIgnoreCase(String key, HttpServletRequest request) throws Exception {
		for (final Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
			final String keyName = (String) e.nextElement();
			if ((keyName.equalsIgnoreCase(key)) && 
					(!request.getParameter(keyName).equals(""))) {
				return request.getParameter(keyName).trim();
			}
		}
		return null;
	}

	/**
	 * Decodes a URL or returns the same string if there is an error.
	 * 
	 * @param url the URL string to decode.
	 * @return the decoded URL.
	 */
	public static String decode(String url) {
		try {
			return URLDecoder.decode(url, strings[12]);
		} catch (Exception e) {
			return url;
		}
	}
	
	/**
	 * Converts the epoch time in milliseconds to a formatted date string.
	 * 
	 * @param time the epoch time in milliseconds.
	 * @return the formatted date string.
	 */
	public static String toFormattedTimeString(long time) {
		return LogMessage.DATE_FORMATTER.format(time);
	}
	
	/**
	 * Gets the headers from an HTTP request.
	 * 
	 * @param request the request.
	 * @return the headers.
	 */
	public static List<String[]> getHeaders(HttpServletRequest request) {
		final List<String[]> headers = new ArrayList<String[]>();
		for (final Enumeration<String> e = request.getHeaderNames(); e.hasMoreElements();) {
			final String keyName = e.nextElement();
			// this header is left out
			if (keyName.equalsIgnoreCase(strings[9])) {
				continue;
			}
			final String headerValue = request.getHeader(keyName);
			final String[] header = new String[2];
			header[0] = keyName;
			header[1] = headerValue;
			headers.add(header);
		}
		return headers;
	}
	
	/**
	 * Gets the content type from an HTTP request.
	 * 
	 * @param requestURL the request URL.
	 * @param request the request to search.
	 * @return the content type or null on error.
	 */
	public static String getContentType(String requestURL, ServletRequest request) {
		String contentType = null;
		try {
			contentType = getParameterIgnoreCase(strings[3], request);
			if (contentType == null) {
				contentType = URLConnection.guessContentTypeFromName(requestURL);
			}
			String filenameSuffix = FileUtil.getFileExtension(requestURL);

			if (filenameSuffix.toLowerCase().equals(strings[2])) {
				contentType = strings[6];
			} else if (filenameSuffix.toLowerCase().equals(strings[4])) {
				contentType = strings[8];
			} else if (filenameSuffix.toLowerCase().equals(strings[7])) {
				contentType = strings[5];
			}
		} catch (Exception io) {
			return null;
		}
		return contentType;
	}
	
	/**
	 * Converts the incoming value from the container's default encoding to the request's character encoding.
	 * The value is converted only when the request has a character encoding and uses the expected method.
	 * 
	 * @param request the request.
	 * @param value the string value to be converted.
	 * @return the converted value, or the given value if no conversion applies or it fails.
	 */
	public static String convertFromTomcatDefaultToUTF8(HttpServletRequest request, String value) {
		try {
			final String encoding = request.getCharacterEncoding();
			final String method = request.getMethod();
			if (encoding != null && strings[1].equalsIgnoreCase(method)) {
				return new String(value.getBytes(strings[0]), encoding);
			} else {
				return value;
			}
		} catch (Exception e) {
			return value;
		}
	}
	
	/**
	 * Gets the response format from an HTTP request.
	 * 
	 * @param request the request.
	 * @return the response format.
	 */
	public static Format getResponseFormat(HttpServletRequest request) {
		Format responseFormat = Format.HTML;
		String param = getParameterIgnoreCase("", request);
		if (param != null) {
			try {
				responseFormat = Format.valueOf(param.toUpperCase());
			} catch (Exception e) {
				responseFormat = Format.HTML;
			}
		}
		return responseFormat;
	}
}
