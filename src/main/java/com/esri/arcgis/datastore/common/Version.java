package com.esri.arcgis.datastore.common;

/**
 * The build of this software.
 */
public class Version {

  /** The same as the version in pom.xml. */
  public static final String BUILD = "1.0.0";
}
