/*
 * Lists the five generation states of a report and maps each to the same-named JSON string. The
 * string is written by value() and parsed by fromValue() through a map filled when the enum is
 * initialised.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Generation status
 */
public enum AuditReportStatus {

    Queued("Queued"),
    Running("Running"),
    Completed("Completed"),
    Failed("Failed"),
    Cancelled("Cancelled");

    private final String value;
    private static final Map<String, AuditReportStatus> CONSTANTS = new HashMap<>();

    static {
        for (AuditReportStatus c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    AuditReportStatus(String value) {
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
     * Only exact matches resolve, so "completed" fails; unmatched or null input throws
     * IllegalArgumentException whose message is the input.
     */
    @JsonCreator
    public static AuditReportStatus fromValue(String value) {
        AuditReportStatus constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
