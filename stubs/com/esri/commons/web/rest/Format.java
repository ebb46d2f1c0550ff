package com.esri.commons.web.rest;

/**
 * Stand-in for the maker's shared web library, which no registry serves: the
 * formats a response can be written in.
 */
public enum Format {
  HTML, JSON
}
