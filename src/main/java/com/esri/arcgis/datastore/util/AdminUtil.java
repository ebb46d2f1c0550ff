package com.esri.arcgis.datastore.util;

import com.esri.arcgis.datastore.common.AdminProperties;
import com.esri.arcgis.datastore.common.DataStoreException;

/**
 * Data store administration helpers.
 */
public class AdminUtil {

  /**
   * @return boolean - true if the data store's admin properties file exists.
   * @throws DataStoreException
   *           thrown if the data store configuration can't be read.
   */
  public static boolean isDataStoreConfigured()
      throws DataStoreException {

    // Only existence counts: an empty or unreadable file still reads as configured, and nothing
    // here throws.
    return AdminProperties.getFile().exists();
  }
}
