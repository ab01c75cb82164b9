/*
 * Lists six restriction kinds, each stored as its uppercase name string, which is used both for
 * JSON output and for parsing.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

public enum OntologyRestrictionKind {

  SOME("SOME"),
  ONLY("ONLY"),
  VALUE("VALUE"),
  MIN("MIN"),
  MAX("MAX"),
  EXACT("EXACT");
  private final String value;
  private final static Map<String, OntologyRestrictionKind> CONSTANTS = new HashMap<String, OntologyRestrictionKind>();

  static {
    // Filled once when the class loads, keyed by each constant's value string.
    for (OntologyRestrictionKind c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private OntologyRestrictionKind(String value) {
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
  public static OntologyRestrictionKind fromValue(String value) {
    // The lookup is exact and case-sensitive: "SOME" resolves, while "some" or null finds nothing
    // and throws.
    OntologyRestrictionKind constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
