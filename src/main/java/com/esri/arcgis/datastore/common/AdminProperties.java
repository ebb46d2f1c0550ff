package com.esri.arcgis.datastore.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The data store's admin properties, kept in the file that the system property
 * "datastore.properties" names ("datastore.properties" in the working directory by default).
 */
public class AdminProperties {

  /**
   * @return File - the admin properties file.
   */
  public static File getFile() {
    // The path is read on every call, so changing the system property, as DataStoreTest does,
    // redirects later reads and writes.
    return new File(System.getProperty("datastore.properties", "datastore.properties"));
  }

  /**
   * @return String - the value of the key, or "" if the file or the key is missing.
   */
  public static String get(String key) {

    File file = getFile();
    Properties properties = new Properties();
    // A missing file is not an error: every key then reads as "".
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        properties.load(in);
      }
      catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return properties.getProperty(key, "");
  }

  /**
   * Writes the properties to the admin properties file.
   */
  public static void store(Properties properties)
      throws IOException {

    // The file is truncated first, so any key absent from properties is lost.
    try (OutputStream out = new FileOutputStream(getFile())) {
      properties.store(out, null);
    }
  }
}
