/*
 * Converts the three readiness states between enum constants and the upper-case strings used in
 * JSON.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RdfReasoningReadiness {
  READY("READY"),
  NOT_READY("NOT_READY"),
  DISABLED("DISABLED");

  private final String value;
  private final static Map<String, RdfReasoningReadiness> CONSTANTS =
      new HashMap<String, RdfReasoningReadiness>();

  static {
    for (RdfReasoningReadiness c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningReadiness(String value) {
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
  public static RdfReasoningReadiness fromValue(String value) {
    // Each value string equals the constant's name, so this accepts the same strings as valueOf.
    // It differs on null, which throws IllegalArgumentException here, where valueOf would throw
    // NullPointerException.
    RdfReasoningReadiness constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
