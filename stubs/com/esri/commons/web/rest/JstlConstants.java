package com.esri.commons.web.rest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Stand-in for the maker's shared web library, which no registry serves: a map
 * of a subclass's public static fields by name, so that JSTL pages can read
 * them.
 */
public class JstlConstants extends HashMap<String, Object> {

  private static final long serialVersionUID = 1L;

  public JstlConstants() {

    for (Field field : getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers())) {
        try {
          put(field.getName(), field.get(null));
        }
        catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
