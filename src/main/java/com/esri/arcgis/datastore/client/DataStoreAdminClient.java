package com.esri.arcgis.datastore.client;

import com.esri.arcgis.datastore.common.AdminProperties;
import com.esri.arcgis.datastore.common.DataStoreException;
import com.esri.arcgis.datastore.util.AdminUtil;

import java.io.IOException;
import java.util.Properties;

/**
 * Administers the data store through its admin properties.
 */
public class DataStoreAdminClient {

  public static DataStoreAdminClient createInstance() {
    return new DataStoreAdminClient();
  }

  /**
   * Creates the data store by writing the request to the admin properties file.
   * 
   * @throws DataStoreException
   *           thrown if the data store is already configured or the file can't be written.
   */
  public void createDataStore(CreateDataStoreRequest request)
      throws DataStoreException {

    // Configured means only that the properties file exists, so a second call throws instead of
    // overwriting the stored credentials.
    if (AdminUtil.isDataStoreConfigured()) {
      throw new DataStoreException("The data store is already configured.");
    }

    Properties properties = new Properties();
    // A null value from the request throws NullPointerException here, before anything is written.
    properties.setProperty("datastore.name", request.getDataStoreName());
    properties.setProperty("admin.username", request.getAdminUserName());
    properties.setProperty("admin.password", request.getAdminPassword());
    properties.setProperty("replication.username", request.getReplUserName());
    properties.setProperty("replication.password", request.getReplPassword());

    try {
      AdminProperties.store(properties);
    }
    catch (IOException e) {
      // The cause's message goes into the text, and the cause itself is kept.
      throw new DataStoreException("The data store can't be created: " + e.getMessage(), e);
    }
  }
}
