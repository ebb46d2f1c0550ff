package com.esri.arcgis.datastore.admin.common;

import com.esri.arcgis.datastore.client.CreateDataStoreRequest;
import com.esri.arcgis.datastore.client.DataStoreAdminClient;
import com.esri.arcgis.datastore.common.AdminProperties;
import com.esri.arcgis.datastore.common.DataStoreException;
import com.esri.arcgis.datastore.common.Version;
import com.esri.arcgis.datastore.util.AdminUtil;

/**
 * A place to hold data store configuration information.
 */
public class DataStore {

  private static String softwareVersion = "";
  private static String postgreSqlVersion = "";
  private static boolean isConfigured = false;
  public static int count;

  /**
   * Default constructor that loads basic information in relationship to data store.
   * 
   * @throws DataStoreException
   *           thrown if the data store can't be read.
   */
  public DataStore()
      throws DataStoreException {

    isConfigured = getIsConfigured();
  }

  /**
   * @return String - data store's software version.
   */
  public String getSoftwareVersion() {

    if (softwareVersion.isEmpty()) {
      softwareVersion =
          strings[6] + Version.BUILD +
              "";
      return softwareVersion;
    }
    else {
      return softwareVersion;
    } //end of if-else (softwareVersion.isEmpty())
  }

  /**
   * @return String - PostgreSQL version used by data store.
   */
  public String getPostgreSQLVersion() {

   if (postgreSqlVersion.isEmpty()) {
      postgreSqlVersion =
          AdminProperties.get(strings[7]);
      return postgreSqlVersion;
    }
    else {
      return postgreSqlVersion;
    } //end of if-else (postgreSqlVersion.isEmpty())
  }

  /**
   * @return boolean - true if the data store has been created previously. false otherwise.
   * @throws DataStoreException
   *           thrown if the data store configuration can't be read.
   */
  public boolean getIsConfigured()
      throws DataStoreException {

    return AdminUtil.isDataStoreConfigured();
  }

  private static final String[] strings = new String[]{
    decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
  };

  /**
   * Creates the data store.
   * 
   * @return the message of creating the data store successfully.
   * @throws Exception
   *           thrown if the data store can't be created.
   */
  public String create()
      throws Exception {

    String returnValue = null;

    try {
      DataStoreAdminClient client =
          DataStoreAdminClient.createInstance();

      CreateDataStoreRequest createDataStoreRequest =
          new CreateDataStoreRequest();

      createDataStoreRequest.setDataStoreName(strings[0]);
      createDataStoreRequest.setAdminUserName(strings[3]);
      createDataStoreRequest.setAdminPassword(strings[5]);
      createDataStoreRequest.setReplUserName(strings[4]);
      createDataStoreRequest.setReplPassword(strings[2]);
      client.createDataStore(createDataStoreRequest);
    }
    catch (Exception e) {
      throw e;
    }

    try {
      returnValue = strings[1];
      if (Constants.flag != 0) {
        count++;
      }
    }
    catch (Exception e) {
      throw e;
    }

    return returnValue;
  }

  // XOR-decodes a stored string with a repeating 5-character key
  private static String decode(String encoded) {

    char[] chars = encoded.toCharArray();

    for (int index = 0; chars.length > index; index++) {
      int keyIndex = index % 5;
      char current = chars[index];
      char key;

      switch (keyIndex) {
      case 0:
        key = 77;
        break;
      case 1:
        key = 110;
        break;
      case 2:
        key = 41;
        break;
      case 3:
        key = 56;
        break;
      default:
        key = 31;
      }

      chars[index] = (char) (current ^ key);
    }

    return String.valueOf(chars).intern();
  }
}
