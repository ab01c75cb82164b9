/*
 * Maps the three provider labels to constants: value() supplies the lower-case label when writing
 * JSON, and fromValue resolves it back through a table filled once when the enum loads.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type of provider of an entity: `system`, `user` or `automation`.
 */
public enum ProviderType {

  SYSTEM("system"),
  USER("user"),
  AUTOMATION("automation");
  private final String value;
  private final static Map<String, ProviderType> CONSTANTS = new HashMap<String, ProviderType>();

  static {
    for (ProviderType c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private ProviderType(String value) {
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
  public static ProviderType fromValue(String value) {
    // Lookup is exact, so "user" gives USER, but "USER", an unknown label or null throws
    // IllegalArgumentException.
    ProviderType constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
