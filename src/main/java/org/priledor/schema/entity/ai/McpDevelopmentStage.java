/*
 * Maps each development stage to a string that serves as its JSON form and its toString result. A
 * static map, filled once when the class loads, lets fromValue turn a string back into a constant,
 * and an unmatched string throws IllegalArgumentException.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Development stage of the MCP server
 *
 */
public enum McpDevelopmentStage {

    Proposal("Proposal"),
    Development("Development"),
    Testing("Testing"),
    Staging("Staging"),
    Production("Production"),
    Deprecated("Deprecated"),
    Unauthorized("Unauthorized");
    private final String value;
    /**
     * Keyed by each constant's string value, not its name.
     */
    private final static Map<String, McpDevelopmentStage> CONSTANTS = new HashMap<String, McpDevelopmentStage>();

    static {
        for (McpDevelopmentStage c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    McpDevelopmentStage(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Jackson writes a constant as this string, for example "Production".
     */
    @JsonValue
    public String value() {
        return this.value;
    }

    /**
     * Jackson reads JSON through here; the match is exact and case-sensitive, so "production" or
     * null throws.
     */
    @JsonCreator
    public static McpDevelopmentStage fromValue(String value) {
        McpDevelopmentStage constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
