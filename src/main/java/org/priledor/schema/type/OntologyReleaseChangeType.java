/*
 * Three constants read from and written to JSON as their own names. A static table is built from
 * every constant so fromValue can map a string back or throw IllegalArgumentException.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * How a member changed between the before and after release. Each JSON string equals its
 * constant name.
 */
public enum OntologyReleaseChangeType {

  ADDED("ADDED"),
  REMOVED("REMOVED"),
  CHANGED("CHANGED");
  private final String value;
  private final static Map<String, OntologyReleaseChangeType> CONSTANTS = new HashMap<String, OntologyReleaseChangeType>();

  static {
    for (OntologyReleaseChangeType c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private OntologyReleaseChangeType(String value) {
    this.value = value;
  }

  /**
   * Returns the JSON string, which here equals name().
   */
  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  /**
   * Exact match only: "ADDED" gives ADDED, while "added", an unlisted word or null throws.
   */
  @JsonCreator
  public static OntologyReleaseChangeType fromValue(String value) {
    OntologyReleaseChangeType constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
