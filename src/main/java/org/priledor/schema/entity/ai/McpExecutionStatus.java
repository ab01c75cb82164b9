/*
 * Maps five execution statuses to the exact strings Jackson writes and reads: value() produces the
 * text, and fromValue resolves it through a map that is filled when the enum loads.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum McpExecutionStatus {
  Running("Running"),
  Success("Success"),
  Failed("Failed"),
  Timeout("Timeout"),
  Cancelled("Cancelled");

  private final String value;
  private static final Map<String, McpExecutionStatus> CONSTANTS = new HashMap<>();

  static {
    for (McpExecutionStatus c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  McpExecutionStatus(String value) {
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
  public static McpExecutionStatus fromValue(String value) {
    McpExecutionStatus constant = CONSTANTS.get(value);
    // An unknown, differently cased or null string throws IllegalArgumentException carrying that
    // input, rather than returning null.
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
