/*
 * Enum of six model kinds, each carrying the exact string Jackson writes through value() and reads
 * back through fromValue. The lookup uses a map filled once when the class loads.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Type of LLM model
 */
public enum ModelType {

    BaseModel("BaseModel"),
    FineTuned("FineTuned"),
    Quantized("Quantized"),
    Distilled("Distilled"),
    Adapter("Adapter"),
    Custom("Custom");
    private final String value;
    private final static Map<String, ModelType> CONSTANTS = new HashMap<String, ModelType>();

    static {
        for (ModelType c: values()) {
            CONSTANTS.put(c.value, c);
        }
    }

    private ModelType(String value) {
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
    public static ModelType fromValue(String value) {
        // Lookup is exact and case-sensitive, so "basemodel" or null finds nothing and throws
        // IllegalArgumentException instead of returning null.
        ModelType constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

}
