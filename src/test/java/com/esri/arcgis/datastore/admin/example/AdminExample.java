/*
 * Runs embedded Tomcat on the default HTTP port, with one servlet mapped to every path under the
 * home URI. Each request gets a plain-text report of the DataStore's state and of what RequestUtil
 * reads from the request. A request whose URI ends with the create-data-store path first tries to
 * create the data store, then prints the result or the error message.
 */
package com.esri.arcgis.datastore.admin.example;

import com.esri.arcgis.datastore.admin.common.Constants;
import com.esri.arcgis.datastore.admin.common.DataStore;
import com.esri.arcgis.datastore.admin.common.RequestUtil;
import com.esri.arcgis.datastore.common.DataStoreException;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;

/**
 * Serves each request in embedded Tomcat with what the common classes read from it.
 */
public class AdminExample extends HttpServlet {

  public static void main(String[] args) throws Exception {

    Tomcat tomcat = new Tomcat();
    // A temporary base directory keeps Tomcat's work files out of the working directory.
    tomcat.setBaseDir(Files.createTempDirectory("tomcat").toString());
    tomcat.setPort(Constants.DEFAULT_HTTP_PORT);
    // Calling getConnector makes Tomcat create its default connector on the port set above;
    // without it, start opens no port.
    tomcat.getConnector();
    Context context = tomcat.addContext(Constants.HOME_URI_1, null);
    Tomcat.addServlet(context, "admin", new AdminExample());
    context.addServletMappingDecoded("/*", "admin");
    tomcat.start();
    // Blocks main until the server receives a shutdown command.
    tomcat.getServer().await();
  }

  @Override
  protected void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {

    // Set before getWriter, so that the writer encodes in UTF-8.
    response.setContentType("text/plain;charset=UTF-8");
    PrintWriter out = response.getWriter();
    try {
      DataStore dataStore = new DataStore();
      if (request.getRequestURI().endsWith(Constants.CREATE_DATASTORE)) {
        // A failed create is printed rather than thrown, so the rest of the report still runs; a
        // second create prints the already-configured message.
        try {
          out.println("create: " + dataStore.create());
        }
        catch (Exception e) {
          out.println("create: " + e.getMessage());
        }
      }
      out.println("softwareVersion: " + dataStore.getSoftwareVersion());
      out.println("postgreSQLVersion: " + dataStore.getPostgreSQLVersion());
      out.println("isConfigured: " + dataStore.getIsConfigured());
    }
    catch (DataStoreException e) {
      // A DataStoreException from the getters ends the request as a ServletException, after
      // whatever lines were already written.
      throw new ServletException(e);
    }
    out.println("responseFormat: " + RequestUtil.getResponseFormat(request));
    out.println("contentType: " + RequestUtil.getContentType(request.getRequestURI(), request));
    out.println("name: " + RequestUtil.getParameterIgnoreCase("name", request));
    out.println("value: " + Arrays.toString(RequestUtil.getParameterValuesIgnoreCase("value", request)));
    // A pageSize that isn't a whole number prints null.
    out.println("pageSize: " + RequestUtil.getIntegerParameterIgnoreCase(Constants.PAGE_LIMIT_ATTR, request));
    // Prints epoch milliseconds, not the formatted time text.
    out.println("startTime: " + RequestUtil.getTimeParameterIgnoreCase(Constants.START_TIME_ATTR, request));
    // Header values are printed raw, with their surrounding spaces kept.
    for (String[] header : RequestUtil.getHeaders(request)) {
      out.println(header[0] + ": " + header[1]);
    }
  }
}
