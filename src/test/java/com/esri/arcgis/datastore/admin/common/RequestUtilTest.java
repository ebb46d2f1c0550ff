/*
 * Pins down how RequestUtil reads Spring's mock servlet request. Names match regardless of case,
 * and values come back trimmed. An empty value reads as null, except through the AllowEmptyString
 * reader. Numbers and times that don't parse read as null rather than throwing.
 */
package com.esri.arcgis.datastore.admin.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.esri.commons.web.rest.Format;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class RequestUtilTest {

	@Test
	public void headers() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("X-Name", " value ");
		request.addHeader("X-Empty", "");
		assertEquals("value", RequestUtil.getHeaderIgnoreCase("x-name", request));
		assertNull(RequestUtil.getHeaderIgnoreCase("X-Empty", request));
		List<String[]> headers = RequestUtil.getHeaders(request);
		assertEquals(2, headers.size());
		// getHeaders returns each header as a name and value pair in the order they were added,
		// with the value left untrimmed, unlike getHeaderIgnoreCase.
		assertArrayEquals(new String[] { "X-Name", " value " }, headers.get(0));
	}

	@Test
	public void parameters() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("Name", " value ");
		request.addParameter("empty", "");
		// Two values under one name; the array reader trims each one, giving "a" and "b".
		request.addParameter("value", " a ", "b");
		assertEquals("value", RequestUtil.getParameterIgnoreCase("NAME", request));
		assertEquals("value", RequestUtil.getRequiredParameterIgnoreCase("name", request));
		assertNull(RequestUtil.getParameterIgnoreCase("EMPTY", request));
		// The required reader also returns null for an empty value here, instead of throwing.
		assertNull(RequestUtil.getRequiredParameterIgnoreCase("empty", request));
		assertEquals("", RequestUtil.getParameterIgnoreCaseAllowEmptyString("EMPTY", request));
		assertArrayEquals(new String[] { "a", "b" }, RequestUtil.getParameterValuesIgnoreCase("VALUE", request));
		assertNull(RequestUtil.getParameterValuesIgnoreCase("missing", request));
	}

	@Test
	public void numbersAndTimes() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("pageSize", " 25 ");
		request.addParameter("word", "many");
		// The time text uses the same pattern as LogMessage.DATE_FORMATTER, with a comma before
		// the milliseconds.
		request.addParameter("startTime", "2026-12-01T10:20:30,456");
		assertEquals(Long.valueOf(25), RequestUtil.getLongParameterIgnoreCase("PAGESIZE", request));
		assertEquals(Integer.valueOf(25), RequestUtil.getIntegerParameterIgnoreCase("pagesize", request));
		assertNull(RequestUtil.getLongParameterIgnoreCase("word", request));
		assertNull(RequestUtil.getIntegerParameterIgnoreCase("word", request));
		Long time = RequestUtil.getTimeParameterIgnoreCase("starttime", request);
		// Parsing to epoch milliseconds and formatting back must give the same text, so the reader
		// and the formatter must agree on pattern and time zone.
		assertEquals("2026-12-01T10:20:30,456", RequestUtil.toFormattedTimeString(time));
		assertNull(RequestUtil.getTimeParameterIgnoreCase("word", request));
	}

	@Test
	public void contentTypeFormatAndDecode() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// With no content type set on the request, the type follows the path's extension; a bare
		// request gets the HTML response format.
		assertEquals("text/html", RequestUtil.getContentType("/a/page.html", request));
		assertEquals(Format.HTML, RequestUtil.getResponseFormat(request));
		// A malformed percent escape comes back unchanged instead of raising an error.
		assertEquals("%zz", RequestUtil.decode("%zz"));
	}
}
