/*
 * Enum of seven policy kinds that Jackson writes as the value string and reads back through
 * fromValue. fromValue uses a lookup map filled once when the class loads.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type of AI policy
 */
public enum PolicyType {

    ModelApproval("ModelApproval"),
    DataAccess("DataAccess"),
    BiasThreshold("BiasThreshold"),
    ComplianceCheck("ComplianceCheck"),
    CostControl("CostControl"),
    PerformanceStandard("PerformanceStandard"),
    SecurityControl("SecurityControl");
    private final String value;
    private final static Map<String, PolicyType> CONSTANTS = new HashMap<String, PolicyType>();

    static {
        // Static code runs in text order: the constants are built first, then CONSTANTS, then this
        // loop. So the constructor must not read CONSTANTS, which is still null while the
        // constants are built.
        for (PolicyType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private PolicyType(String value) {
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
    public static PolicyType fromValue(String value) {
        PolicyType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
