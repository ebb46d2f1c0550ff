/*
 * Checks DataStore against a fresh admin properties file. Before each test, the
 * datastore.properties system property points at a file in a JUnit temporary folder, so no test
 * sees a file left by another. After each test the property is cleared, so AdminProperties falls
 * back to its default path.
 */
package com.esri.arcgis.datastore.admin.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esri.arcgis.datastore.common.DataStoreException;
import com.esri.arcgis.datastore.common.Version;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataStoreTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File properties;

  @Before
  public void pointAtNewFile() {
    properties = new File(folder.getRoot(), "datastore.properties");
    // Only the path is set here and the file is not created, so each test starts with the data
    // store unconfigured.
    System.setProperty("datastore.properties", properties.getPath());
  }

  @After
  public void clear() {
    System.clearProperty("datastore.properties");
  }

  @Test
  public void createConfiguresTheDataStoreOnce() throws Exception {
    DataStore dataStore = new DataStore();
    assertFalse(dataStore.getIsConfigured());
    dataStore.create();
    assertTrue(dataStore.getIsConfigured());
    assertTrue(properties.isFile());
    try {
      // The file now exists, so the test expects a DataStoreException whose message says the data
      // store is already configured.
      dataStore.create();
      // An AssertionError is not caught by the DataStoreException handler below, so reaching this
      // line fails the test.
      throw new AssertionError("a second create() must fail");
    }
    catch (DataStoreException e) {
      assertTrue(e.getMessage().contains("already configured"));
    }
  }

  @Test
  public void softwareVersionEndsWithTheBuild() throws Exception {
    assertTrue(new DataStore().getSoftwareVersion().endsWith(Version.BUILD));
  }
}
