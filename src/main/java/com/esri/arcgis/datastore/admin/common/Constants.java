/*
 * Holds the shared constants of the data store admin web application. These are REST operation
 * names, names of local-machine operations and log sub-resources, pieces of ArcGIS Server admin
 * API paths, and dotted property keys for configuration values. Every field is static. Most are
 * final, but the two default ports and flag can be reassigned at runtime, and DataStore.create
 * reads flag to decide whether to increment its count.
 */
package com.esri.arcgis.datastore.admin.common;

import com.esri.commons.web.rest.JstlConstants;

/**
 * Web application relevant constants
 */
public class Constants extends JstlConstants {

  /**
   * Serialization version id; keep it fixed so serialized forms stay compatible when the inherited
   * type is serializable.
   */
  private static final long serialVersionUID = 1L;

  public static final String FORMAT_PARAM = "";
  public static final String PUBLIC_URL = "publicURL";

  /**
   * The home path appears both without and with a trailing slash, so either form of a request URI
   * can be matched by exact comparison.
   */
  public final static String HOME_URI_1 =   "/arcgis/datastoreadmin";
  public final static String HOME_URI_2 =   "/arcgis/datastoreadmin/";

  /**
   * Not final, so code may reassign it; ARCGIS_ADMIN_URL reads it only once, during class
   * initialization.
   */
  public static int DEFAULT_HTTP_PORT = 9080;
  public static int DEFAULT_HTTPS_PORT = 2443;

  /**
   * Remote operation names; several share their string with a LOCAL_ constant below (start, stop,
   * remove, healthcheck, makePrimary and others), so comparing values alone cannot tell a remote
   * operation from its local counterpart.
   */
  public final static String SET_DB_PASSWORD =  "setDBPassword";
  public final static String CREATE_DATASTORE = "createDataStore";
  public final static String CONFIGURE_STANDBY =  "configureStandby";
  public final static String REGISTER =  "register";
  public final static String UNREGISTER =  "unregister";
  public final static String CONFIGURE =  "configure";
  public final static String ALLOW_CONNECTIONS =  "allowConnections";
  public final static String REVOKE_CONNECTIONS =  "revokeConnections";
  public final static String MACHINES = "machines";

  public final static String HEALTH_CHECK =  "healthcheck";
  public final static String CHANGE_BKUP_LOC = "changebkuploc";
  public final static String GET_DB_INFO = "getdbinfo";
  public final static String START = "start";
  public final static String STOP = "stop";
  public final static String REMOVE = "remove";

  public final static String MAKE_PRIMARY = "makePrimary";
  public final static String UPDATE_GIS_SERVER_MACHINES = "updateServerMachines";
  /**
   * Same value as LOCAL_VALIDATE_DATASTORE.
   */
  public final static String VALIDATE_DATASTORE = "validate";
  public final static String PREPARE_NOSQL_DB = "";
  public final static String CONFIGURE_NOSQL_REPLICATION = "";
  public final static String BACKUP_DATASTORE = "backupDataStore";
  public final static String UPDATE_OWNING_SYS_PROP = "updateOwningSystemProperties";
  public final static String EXPORT_DATA = "exportData";
  public final static String IMPORT_DATA = "importData";

  // jobs
  public final static String GET_JOB_INFO = "getJobInfo";
  public final static String JOB_INFOS = "jobs";
  /**
   * Path template for a single job: {jobId} is a path variable that receives the job's id, nested
   * under the JOB_INFOS segment.
   */
  public final static String JOB_INFO = "jobs/{jobId}";

  //Local methods
  public static final String LOCAL = "local";
  public static final String LOCAL_ALLOW_CONNECTIONS = "allowConnections";
  public static final String LOCAL_REVOKE_CONNECTIONS = "revokeConnections";
  public static final String LOCAL_START = "start";
  public static final String LOCAL_STOP = "stop";
  public static final String LOCAL_REMOVE = "remove";
  public static final String LOCAL_MAKE_PRIMARY =  "makePrimary";
  public static final String LOCAL_MAKE_STANDBY =  "makeStandby";
  public static final String LOCAL_HEALTH_CHECK =  "healthcheck";
  public final static String LOCAL_CHANGE_BKUP_LOC = "changebkuploc";
  public static final String LOCAL_SET_DB_PASSWORD =  "setDBPassword";
  public static final String LOCAL_ENABLE_HEALTHCHECK = "enableHealthcheck";
  public final static String LOCAL_CHANGE_DBCONFIG = "changeDBConfig";

  //local logs
  public final static String LOCAL_LOG = "logs";
  /**
   * Sub-resource names used beneath LOCAL_LOG.
   */
  public final static String LOCAL_LOG_QUERY = "query";
  public final static String LOCAL_LOG_COUNTERRORREPORTS = "countErrorReports";
  public final static String LOCAL_LOG_SETTINGS = "settings";
  public final static String LOCAL_LOG_CLEAN = "clean";
  public final static String LOCAL_LOG_EDIT = "edit";
  public final static String LOCAL_VALIDATE_LOG_LOCATION = "validateLocation";

  public static final String LOCAL_RECONFIG_STANDBY =  "reconfigStandby";

  public static final String LOCAL_CHANGE_DATASTORE_STATUS = "changeDataStoreStatus";
  public static final String LOCAL_PULL_OFFLINE_CONFIG =  "pullOfflineConfig";
  public static final String LOCAL_VALIDATE_DATASTORE = "validate";
  public static final String LOCAL_VALIDATE_DATASTORE_MACHINE = "validateDataStoreMachine";

  // Constants common used with ArcGIS Server admin API
  public static final String ARCGIS_ADMIN_API_GENERATE_TOKEN = "/generateToken";
  /**
   * The leading slash lets these be appended directly to an admin base path that has no trailing
   * slash.
   */
  public static final String ARCGIS_ADMIN_API_GET_PUBLICKEY = "/publicKey";
  /**
   * A query string rather than a path segment, so it must come after the full path when a request
   * URL is built.
   */
  public static final String ARCGIS_ADMIN_JSON_REQUEST = "?f=json";
  public static final String ARCGIS_ADMIN_API_PATH = "/arcgis/admin";
  /**
   * Built once at class initialization; DEFAULT_HTTP_PORT is declared above, so it already holds
   * 9080 here, and reassigning it later does not change this string.
   */
  public static final String ARCGIS_ADMIN_URL = new StringBuilder().append("").append(DEFAULT_HTTP_PORT).append("").toString();
  public static final String ARCGIS_DATASTORE_INSTALL_HELP_LINK = "/index.html#/Installing_the_ArcGIS_Datastore/01n800000017000000/";
  public static final String ARCGIS_DATASTORE_LINUX_INSTALL_HELP_LINK = "/index.html#/Installing_the_ArcGIS_Datastore/01qn0000001n000000/";
  /**
   * HEALTHCHECK_MODE and HEALTHCHECK_ENABLE are property keys, while HEALTHCHECK_MODE_MACHINE is a
   * value for the mode key rather than a key.
   */
  public static final String HEALTHCHECK_MODE = "healthcheck.mode";
  public static final String HEALTHCHECK_MODE_DB = "";
  public static final String HEALTHCHECK_MODE_MACHINE = "machine";
  public static final String HEALTHCHECK_ENABLE = "healthcheck.enable";

  // common constants
  public final static String HOST_NAME = "host.name";
  /**
   * Settings are looked up by these exact key strings, so renaming one means values stored under
   * the old key are no longer found.
   */
  public final static String DATABASE_NAME = "database.name";
  public final static String USER_NAME = "user.name";
  public final static String USER_PASSWORD = "user.password";
  public final static String ADMIN_USER = "admin.username";
  public final static String ADMIN_PASSWORD = "admin.password";

  public static final String DATASTORE_PRIMARY_MACHINE_NAME = "datastore.primary.machinename";
  public static final String DATASTORE_PRIMARY_MACHINE_DB_PORT = "datastore.primary.db.port";
  public static final String DATASTORE_STATUS = "datastore.status";

  public static final String CHANGE_BKUP_LOC_PROP_PATH = "location.path";
  public static final String CHANGE_BKUP_LOC_PROP_IS_SHARED = "location.isshared";
  public static final String CHANGE_BKUP_LOC_PROP_KEEP_OLD_BACKUPS = "backup.keepold";

  /**
   * The name and port keys here equal DATASTORE_PRIMARY_MACHINE_NAME and
   * DATASTORE_PRIMARY_MACHINE_DB_PORT, so both groups read the same entries; only the address key
   * is unique to this group.
   */
  public static final String MAKE_STANDBY_PROP_PRIMARY_MACHINE_NAME  = "datastore.primary.machinename";
  public static final String MAKE_STANDBY_PROP_PRIMARY_MACHINE_ADDR  = "datastore.primary.address";
  public static final String MAKE_STANDBY_PROP_PRIMARY_DB_PORT    = "datastore.primary.db.port";

  public static final String COUCHDB_DB_NAME =  "database";
  public static final String COUCHDB_CANCEL_REPL =  "canceling";

  /**
   * Attribute names for log queries; MACHINE_ATTR has the same value as MACHINES.
   */
  public final static String START_TIME_ATTR = "startTime";
  public final static String END_TIME_ATTR = "endTime";
  public final static String LEVEL_ATTR = "level";
  public final static String FILTER_ATTR = "filter";
  public final static String MACHINE_ATTR = "machines";
  public final static String PAGE_LIMIT_ATTR = "pageSize";
  public final static String SINCE_LAST_START_ATTR =  "sinceLastStart";

  public final static String LOCAL_CHANGE_DBCONFIG_SETTING = "configSettings";

  /**
   * Read by DataStore.create after a successful creation: any nonzero value makes it increment
   * DataStore.count, and zero leaves the count alone.
   */
  public static int flag = 0;

}
