package com.esri.arcgis.datastore.util;

import java.util.List;

/**
 * A list of objects and the name of the resource they belong to.
 */
public class ObjectList<T> {

  private final List<T> list;
  private final String resourceName;

  public ObjectList(List<T> list, String resourceName) {

    this.list = list;
    this.resourceName = resourceName;
  }

  /**
   * This returns the stored list itself, so changes show through both references.
   */
  public List<T> get() {
    return list;
  }
}
