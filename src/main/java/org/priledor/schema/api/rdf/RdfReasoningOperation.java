/*
 * Maps three operation names to enum constants and back, so JSON carries each constant as its
 * exact upper-case string and reading any other string fails.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RdfReasoningOperation {
  REFRESH("REFRESH"),
  CHECK("CHECK"),
  EXPLAIN("EXPLAIN");

  private final String value;
  private final static Map<String, RdfReasoningOperation> CONSTANTS =
      new HashMap<String, RdfReasoningOperation>();

  static {
    // Runs once at class load, after every constant exists. The constructor cannot fill the map,
    // because static fields are not yet initialized while enum constants are being built.
    for (RdfReasoningOperation c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningOperation(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  @JsonCreator
  public static RdfReasoningOperation fromValue(String value) {
    RdfReasoningOperation constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
