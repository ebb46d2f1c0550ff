package com.esri.arcgis.datastore.common;

/**
 * Manages the data store's jobs.
 */
public class JobMgr {

  /**
   * A data store job.
   */
  public static class Job {
  }
}
