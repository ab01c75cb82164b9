/*
 * Maps four sensitivity levels to the exact strings Jackson writes and reads: value() supplies the
 * JSON text, and fromValue looks it up in a map that is filled once when the enum loads.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum McpExecutionSensitivityLevel {
  Public("Public"),
  Internal("Internal"),
  Confidential("Confidential"),
  Restricted("Restricted");

  private final String value;
  private static final Map<String, McpExecutionSensitivityLevel> CONSTANTS = new HashMap<>();

  static {
    for (McpExecutionSensitivityLevel c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  McpExecutionSensitivityLevel(String value) {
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
  public static McpExecutionSensitivityLevel fromValue(String value) {
    McpExecutionSensitivityLevel constant = CONSTANTS.get(value);
    // The lookup is exact and case-sensitive, so "public" or null finds nothing and throws, with
    // that input as the message.
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
