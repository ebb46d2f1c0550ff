package com.esri.arcgis.datastore.admin.util;

import com.esri.arcgis.discovery.json.JSONObject;

/** 
 * Objects that implement JSONSerializable must provide methods for converting
 * themselves to JSON format.
 *
 */
public interface JSONSerializable {

    /** 
     * Converts an object to JSON.
     */
    public JSONObject toJSON();
    
}
