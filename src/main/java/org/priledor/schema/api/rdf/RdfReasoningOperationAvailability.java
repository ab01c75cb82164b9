/*
 * Converts the two availability states to and from their JSON strings through a lookup table built
 * once when the class loads.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum RdfReasoningOperationAvailability {
  AVAILABLE("AVAILABLE"),
  NOT_IMPLEMENTED("NOT_IMPLEMENTED");

  private final String value;
  private final static Map<String, RdfReasoningOperationAvailability> CONSTANTS =
      new HashMap<String, RdfReasoningOperationAvailability>();

  static {
    for (RdfReasoningOperationAvailability c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningOperationAvailability(String value) {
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

  /**
   * Jackson calls this for each incoming string. An exact, case-sensitive match is required, so
   * "available" fails, and a null input misses the map too. Both cases throw
   * IllegalArgumentException with the input as its message.
   */
  @JsonCreator
  public static RdfReasoningOperationAvailability fromValue(String value) {
    RdfReasoningOperationAvailability constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
