/*
 * Pairs a list of jobs with a resource name through ObjectList, and getJobs returns what
 * ObjectList.get yields.
 */
package com.esri.arcgis.datastore.admin.common;

import com.esri.arcgis.datastore.common.JobMgr;
import com.esri.arcgis.datastore.util.ObjectList;

import java.util.List;

/**
 * Contains a list of jobs.
 */
public class JobInfos extends ObjectList<JobMgr.Job> {

  public JobInfos(List<JobMgr.Job> list, String resourceName) {

    super(list, resourceName);
  }

  public List<JobMgr.Job> getJobs() {
    return super.get();
  }
}
