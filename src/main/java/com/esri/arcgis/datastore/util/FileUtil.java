package com.esri.arcgis.datastore.util;

/**
 * File name helpers.
 */
public class FileUtil {

  /**
   * @return String - the text after the last dot of the path's last segment, or "" if there is none.
   */
  public static String getFileExtension(String path) {

    // Only '/' splits segments: "a.b/c" gives "", and "x.tar.gz" gives "gz".
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }
}
