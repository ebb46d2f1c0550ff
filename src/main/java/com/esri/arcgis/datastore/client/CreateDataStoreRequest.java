/*
 * Carries the name and the admin and replication user names and passwords that
 * DataStoreAdminClient.createDataStore copies, one field per key, into the admin properties file.
 * Each field starts null and has a plain getter and setter.
 */
package com.esri.arcgis.datastore.client;

/**
 * What a new data store is created with.
 */
public class CreateDataStoreRequest {

  /**
   * Stored under datastore.name. This field and the other four must be non-null by the time
   * createDataStore runs, because Properties.setProperty throws NullPointerException on a null
   * value.
   */
  private String dataStoreName;
  private String adminUserName;
  private String adminPassword;
  /**
   * This field and replPassword are stored under replication.username and replication.password.
   */
  private String replUserName;
  private String replPassword;

  public String getDataStoreName() {
    return dataStoreName;
  }

  public void setDataStoreName(String dataStoreName) {
    this.dataStoreName = dataStoreName;
  }

  public String getAdminUserName() {
    return adminUserName;
  }

  public void setAdminUserName(String adminUserName) {
    this.adminUserName = adminUserName;
  }

  public String getAdminPassword() {
    return adminPassword;
  }

  public void setAdminPassword(String adminPassword) {
    this.adminPassword = adminPassword;
  }

  public String getReplUserName() {
    return replUserName;
  }

  public void setReplUserName(String replUserName) {
    this.replUserName = replUserName;
  }

  public String getReplPassword() {
    return replPassword;
  }

  public void setReplPassword(String replPassword) {
    this.replPassword = replPassword;
  }
}
