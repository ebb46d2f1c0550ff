package com.esri.arcgis.discovery.logging.impl;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Stand-in for the maker's shared logging library, which no registry serves:
 * the format of a log message's time.
 */
public class LogMessage {

  public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS");

  /**
   * @return the epoch time in milliseconds of a formatted time, or null if the text is not one.
   */
  public static Long timeFromFormattedString(String time) {

    try {
      return DATE_FORMATTER.parse(time).getTime();
    }
    catch (ParseException e) {
      return null;
    }
  }
}
