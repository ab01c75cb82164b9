/*
 * Turns the four outcome strings into constants and back: @JsonValue writes value() and
 * @JsonCreator reads through fromValue.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RdfReasoningOutcome {
  ENTAILED("ENTAILED"),
  NOT_ENTAILED("NOT_ENTAILED"),
  INCONSISTENT("INCONSISTENT"),
  INCOMPLETE("INCOMPLETE");

  private final String value;
  private final static Map<String, RdfReasoningOutcome> CONSTANTS =
      new HashMap<String, RdfReasoningOutcome>();

  static {
    for (RdfReasoningOutcome c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningOutcome(String value) {
    this.value = value;
  }

  /**
   * Returns the wire string, which equals name() for every constant here, so logs and string
   * concatenation show the same text as the JSON.
   */
  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  @JsonCreator
  public static RdfReasoningOutcome fromValue(String value) {
    // The lookup needs an exact match; a lower-case or padded string, or null, throws
    // IllegalArgumentException.
    RdfReasoningOutcome constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
