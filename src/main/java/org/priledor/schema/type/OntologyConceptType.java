/*
 * Three constants whose JSON string is each constant's own name. The static block indexes them by
 * that string, so fromValue can resolve input and throw IllegalArgumentException for anything
 * else.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Vocabulary a source ontology used to assert a concept. Each JSON string equals its constant
 * name.
 */
public enum OntologyConceptType {

  OWL_CLASS("OWL_CLASS"),
  SKOS_CONCEPT("SKOS_CONCEPT"),
  BOTH("BOTH");
  private final String value;
  private final static Map<String, OntologyConceptType> CONSTANTS = new HashMap<String, OntologyConceptType>();

  static {
    // values() holds all three constants by the time this block runs.
    for (OntologyConceptType c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private OntologyConceptType(String value) {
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
   * Matching is case-sensitive: "BOTH" returns BOTH, while "both" or null throws.
   */
  @JsonCreator
  public static OntologyConceptType fromValue(String value) {
    OntologyConceptType constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
