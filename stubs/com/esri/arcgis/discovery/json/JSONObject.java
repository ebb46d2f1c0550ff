package com.esri.arcgis.discovery.json;

/**
 * Stand-in for the maker's shared JSON object, which no registry serves: the
 * org.json object does the work.
 */
public class JSONObject extends org.json.JSONObject {
}
