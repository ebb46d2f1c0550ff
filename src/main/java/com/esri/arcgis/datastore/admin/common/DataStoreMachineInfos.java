/*
 * Wraps a list of data store machine configurations together with a resource name by handing both
 * to ObjectList, and getMachines returns the list from ObjectList.get under a typed name.
 */
package com.esri.arcgis.datastore.admin.common;

import com.esri.arcgis.datastore.model.machine.DataStoreMachineConfiguration;
import com.esri.arcgis.datastore.util.ObjectList;

import java.util.List;

/**
 * Contains a list of data store machine configurations.
 */
public class DataStoreMachineInfos extends ObjectList<DataStoreMachineConfiguration> {

  public DataStoreMachineInfos(List<DataStoreMachineConfiguration> list, String resourceName) {

    super(list, resourceName);
  }

  public List<DataStoreMachineConfiguration> getMachines() {
    return super.get();
  }
}
