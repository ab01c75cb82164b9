/*
 * Converts reasoning-snapshot freshness constants to and from their JSON strings: serialization
 * writes each constant's value, and deserialization looks the string up in a map filled once when
 * the enum class loads.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether a published reasoning snapshot still matches the data it was computed from. Each
 * JSON string equals its constant name.
 */
public enum RdfReasoningFreshness {

  CURRENT("CURRENT"),
  STALE("STALE"),
  UNKNOWN("UNKNOWN");
  private final String value;
  private final static Map<String, RdfReasoningFreshness> CONSTANTS = new HashMap<String, RdfReasoningFreshness>();

  static {
    for (RdfReasoningFreshness c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningFreshness(String value) {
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
  public static RdfReasoningFreshness fromValue(String value) {
    RdfReasoningFreshness constant = CONSTANTS.get(value);
    // Matching is exact and case-sensitive, so "stale" or null finds no constant and throws rather
    // than becoming UNKNOWN.
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
