/*
 * Gives each of the thirteen problem codes a fixed JSON string and resolves incoming strings back
 * to constants through a static map.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Why a reasoning request was rejected or aborted.
 *
 */
public enum RdfReasoningProblemCode {
  /**
   * NOT_READY and NOT_IMPLEMENTED share their wire strings with constants of the readiness and
   * availability enums, but they are separate Java types and do not compare equal to those
   * constants.
   */
  INVALID_REQUEST("INVALID_REQUEST"),
  NOT_READY("NOT_READY"),
  NOT_IMPLEMENTED("NOT_IMPLEMENTED"),
  GENERATION_MISMATCH("GENERATION_MISMATCH"),
  SUPERSEDED("SUPERSEDED"),
  MISSING_IMPORT("MISSING_IMPORT"),
  PROFILE_VIOLATION("PROFILE_VIOLATION"),
  INCONSISTENT_ONTOLOGY("INCONSISTENT_ONTOLOGY"),
  LIMIT_EXCEEDED("LIMIT_EXCEEDED"),
  MEMORY_BUDGET_EXHAUSTED("MEMORY_BUDGET_EXHAUSTED"),
  WORKER_LOST("WORKER_LOST"),
  RULE_FAILED("RULE_FAILED"),
  INTERNAL("INTERNAL");

  private final String value;
  private final static Map<String, RdfReasoningProblemCode> CONSTANTS =
      new HashMap<String, RdfReasoningProblemCode>();

  static {
    // Keys the map by each constant's value string. A new constant is picked up automatically, and
    // its string must be distinct from the others, or the later put overwrites the earlier entry.
    for (RdfReasoningProblemCode c : values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private RdfReasoningProblemCode(String value) {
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
   * An unknown code, for example one added on the sending side only, throws
   * IllegalArgumentException instead of mapping to INTERNAL or any other fallback.
   */
  @JsonCreator
  public static RdfReasoningProblemCode fromValue(String value) {
    RdfReasoningProblemCode constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }
}
