package com.esri.arcgis.datastore.common;

/**
 * Thrown when the data store can't be read or changed.
 */
public class DataStoreException extends Exception {

  private static final long serialVersionUID = 1L;

  public DataStoreException(String message) {
    super(message);
  }

  /**
   * This keeps the IOException behind a failed properties write.
   */
  public DataStoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
