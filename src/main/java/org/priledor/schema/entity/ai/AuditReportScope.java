/*
 * Lists the three report scopes and maps each to its JSON string, which is written through value()
 * and read back through fromValue(). The static block fills the lookup map once all constants
 * exist.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Report scope
 */
public enum AuditReportScope {

    Estate("Estate"),
    Domain("Domain"),
    Asset("Asset");

    private final String value;
    private static final Map<String, AuditReportScope> CONSTANTS = new HashMap<>();

    static {
        for (AuditReportScope c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AuditReportScope(String value) {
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
     * Performs an exact, case-sensitive lookup; an unknown string, or null, throws
     * IllegalArgumentException carrying the input.
     */
    @JsonCreator
    public static AuditReportScope fromValue(String value) {
        AuditReportScope constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
