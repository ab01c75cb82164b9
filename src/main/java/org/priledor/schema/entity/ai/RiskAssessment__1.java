/*
 * Holds one risk assessment as a Jackson-mapped bean: a level from the nested RiskLevel enum,
 * lists of risk factors and mitigations, an assessor name and a timestamp. JSON reaches the fields
 * through the annotated getters and setters. Keys with no matching field go into an ordered side
 * map and are written back on output. The with-methods set the same fields as the setters but
 * return this, so calls chain. equals and hashCode cover all six fields, the side map included.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Null fields are left out of the JSON; the two lists start empty rather than null, so a fresh
 * instance still writes riskFactors and mitigations as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"riskLevel", "riskFactors", "mitigations", "assessedBy", "assessedAt"})
public class RiskAssessment__1 {

    @JsonProperty("riskLevel")
    private RiskLevel riskLevel;
    @JsonProperty("riskFactors")
    @JsonPropertyDescription("Identified risk factors")
    @Valid
    private List<String> riskFactors = new ArrayList<String>();
    @JsonProperty("mitigations")
    @JsonPropertyDescription("Risk mitigation measures in place")
    @Valid
    private List<String> mitigations = new ArrayList<String>();
    @JsonProperty("assessedBy")
    private String assessedBy;
    @JsonProperty("assessedAt")
    @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
    private Long assessedAt;
    // Collects JSON keys that match no declared property, in the order they arrive; @JsonIgnore
    // keeps the map itself from appearing as a key named additionalProperties.
    @JsonIgnore
    @Valid
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    @JsonProperty("riskLevel")
    public RiskLevel getRiskLevel() {
        return riskLevel;
    }

    @JsonProperty("riskLevel")
    public void setRiskLevel(RiskLevel riskLevel) {
        this.riskLevel = riskLevel;
    }

    public RiskAssessment__1 withRiskLevel(RiskLevel riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    @JsonProperty("riskFactors")
    public List<String> getRiskFactors() {
        return riskFactors;
    }

    @JsonProperty("riskFactors")
    public void setRiskFactors(List<String> riskFactors) {
        this.riskFactors = riskFactors;
    }

    public RiskAssessment__1 withRiskFactors(List<String> riskFactors) {
        this.riskFactors = riskFactors;
        return this;
    }

    @JsonProperty("mitigations")
    public List<String> getMitigations() {
        return mitigations;
    }

    @JsonProperty("mitigations")
    public void setMitigations(List<String> mitigations) {
        this.mitigations = mitigations;
    }

    public RiskAssessment__1 withMitigations(List<String> mitigations) {
        this.mitigations = mitigations;
        return this;
    }

    @JsonProperty("assessedBy")
    public String getAssessedBy() {
        return assessedBy;
    }

    @JsonProperty("assessedBy")
    public void setAssessedBy(String assessedBy) {
        this.assessedBy = assessedBy;
    }

    public RiskAssessment__1 withAssessedBy(String assessedBy) {
        this.assessedBy = assessedBy;
        return this;
    }

    @JsonProperty("assessedAt")
    public Long getAssessedAt() {
        return assessedAt;
    }

    @JsonProperty("assessedAt")
    public void setAssessedAt(Long assessedAt) {
        this.assessedAt = assessedAt;
    }

    public RiskAssessment__1 withAssessedAt(Long assessedAt) {
        this.assessedAt = assessedAt;
        return this;
    }

    // Returns the live map, so edits through it change this object; Jackson writes each entry as a
    // top-level key after the declared properties.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated name overwrites the earlier value and keeps its original position in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public RiskAssessment__1 withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output looks like the full class name, '@', the hex identity hash, then
        // [riskLevel=High,riskFactors=[],...]; the identity hash differs per instance, so two
        // equal objects print differently.
        sb.append(RiskAssessment__1.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("riskLevel");
        sb.append('=');
        sb.append(((this.riskLevel == null) ? "<null>" : this.riskLevel));
        sb.append(',');
        sb.append("riskFactors");
        sb.append('=');
        sb.append(((this.riskFactors == null) ? "<null>" : this.riskFactors));
        sb.append(',');
        sb.append("mitigations");
        sb.append('=');
        sb.append(((this.mitigations == null) ? "<null>" : this.mitigations));
        sb.append(',');
        sb.append("assessedBy");
        sb.append('=');
        sb.append(((this.assessedBy == null) ? "<null>" : this.assessedBy));
        sb.append(',');
        sb.append("assessedAt");
        sb.append('=');
        sb.append(((this.assessedAt == null) ? "<null>" : this.assessedAt));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null) ? "<null>" : this.additionalProperties));
        sb.append(',');
        // Every field appends a trailing comma, so the last one is overwritten with the closing
        // bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds each field into a 31-based hash, with null counting as 0. A fresh instance gives
        // 31 for the null assessedAt, then 961 for the null riskLevel. The empty list's hash of 1
        // makes 29792, the empty map's 0 makes 923552, the second empty list makes 28630113, and
        // the null assessedBy ends at 887533503. RiskLevel uses Enum's identity hash, so the
        // result varies between JVM runs once a level is set.
        int result = 1;
        result = ((result * 31) + ((this.assessedAt == null) ? 0 : this.assessedAt.hashCode()));
        result = ((result * 31) + ((this.riskLevel == null) ? 0 : this.riskLevel.hashCode()));
        result = ((result * 31) + ((this.riskFactors == null) ? 0 : this.riskFactors.hashCode()));
        result = ((result * 31) + ((this.additionalProperties == null) ? 0 : this.additionalProperties.hashCode()));
        result = ((result * 31) + ((this.mitigations == null) ? 0 : this.mitigations.hashCode()));
        result = ((result * 31) + ((this.assessedBy == null) ? 0 : this.assessedBy.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof RiskAssessment__1) == false) {
            return false;
        }
        RiskAssessment__1 rhs = ((RiskAssessment__1) other);
        // Two nulls count as equal; lists compare element by element in order, and the side map
        // compares by entries regardless of insertion order. Because of the instanceof test, a
        // subclass instance can equal this one.
        return (((((((this.assessedAt == rhs.assessedAt) || ((this.assessedAt != null) && this.assessedAt.equals(rhs.assessedAt))) && ((this.riskLevel == rhs.riskLevel) || ((this.riskLevel != null) && this.riskLevel.equals(rhs.riskLevel)))) && ((this.riskFactors == rhs.riskFactors) || ((this.riskFactors != null) && this.riskFactors.equals(rhs.riskFactors)))) && ((this.additionalProperties == rhs.additionalProperties) || ((this.additionalProperties != null) && this.additionalProperties.equals(rhs.additionalProperties)))) && ((this.mitigations == rhs.mitigations) || ((this.mitigations != null) && this.mitigations.equals(rhs.mitigations)))) && ((this.assessedBy == rhs.assessedBy) || ((this.assessedBy != null) && this.assessedBy.equals(rhs.assessedBy))));
    }

    // Each constant carries its JSON text, which is capitalised rather than upper-case: HIGH is
    // written and read as "High".
    public enum RiskLevel {

        LOW("Low"),
        MEDIUM("Medium"),
        HIGH("High"),
        CRITICAL("Critical");
        private static final Map<String, RiskLevel> CONSTANTS = new HashMap<String, RiskLevel>();

        static {
            // Fills the lookup map once at class load; enum constructors may not touch a
            // non-constant static field, so registration runs here after all constants exist.
            for (RiskLevel c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        RiskLevel(String value) {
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
         * Looks up the exact text, case-sensitive: "Medium" gives MEDIUM, while "MEDIUM" or
         * "medium" throws IllegalArgumentException with the input as its message, which makes
         * Jackson's deserialization of that value fail.
         */
        @JsonCreator
        public static RiskLevel fromValue(String value) {
            RiskLevel constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
