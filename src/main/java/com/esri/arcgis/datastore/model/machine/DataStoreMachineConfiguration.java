package com.esri.arcgis.datastore.model.machine;

/**
 * The configuration of a data store machine.
 */
public class DataStoreMachineConfiguration {
}
