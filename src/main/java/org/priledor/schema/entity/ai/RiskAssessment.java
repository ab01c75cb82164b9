/*
 * Represents a risk assessment as a mutable JSON bean: a level from the nested RiskLevel enum, two
 * string lists, an assessor, an epoch-millisecond time, and a map that catches any JSON property
 * not declared here. On reading, Jackson fills the declared fields through the setters and sends
 * every other property to setAdditionalProperty. On writing, getAdditionalProperties puts those
 * entries back beside the declared ones. toString, hashCode and equals all include that map.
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
 * Null fields are skipped on output; the two lists start empty rather than null, so they are
 * written as [] unless they are set to null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "riskLevel",
    "riskFactors",
    "mitigations",
    "assessedBy",
    "assessedAt"
})
public class RiskAssessment {

    // Read and written as the enum's display string, such as "High", through RiskLevel.value and
    // RiskLevel.fromValue.
    @JsonProperty("riskLevel")
    private RiskLevel riskLevel;
    // Starts as an empty ArrayList so callers can add to getRiskFactors() without a null check;
    // the setter and the with-method replace it with the caller's own list, not a copy, and may
    // set it to null.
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
    // Marked ignored so it is not written as a nested object; the any-getter and any-setter below
    // handle its entries, and LinkedHashMap keeps them in arrival order for output.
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

    public RiskAssessment withRiskLevel(RiskLevel riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    /**
     * Identified risk factors
     */
    @JsonProperty("riskFactors")
    public List<String> getRiskFactors() {
        // Returns the live list, so changes the caller makes alter this object and its equals and
        // hashCode.
        return riskFactors;
    }

    /**
     * Identified risk factors
     */
    @JsonProperty("riskFactors")
    public void setRiskFactors(List<String> riskFactors) {
        this.riskFactors = riskFactors;
    }

    public RiskAssessment withRiskFactors(List<String> riskFactors) {
        this.riskFactors = riskFactors;
        return this;
    }

    /**
     * Risk mitigation measures in place
     */
    @JsonProperty("mitigations")
    public List<String> getMitigations() {
        return mitigations;
    }

    /**
     * Risk mitigation measures in place
     */
    @JsonProperty("mitigations")
    public void setMitigations(List<String> mitigations) {
        this.mitigations = mitigations;
    }

    public RiskAssessment withMitigations(List<String> mitigations) {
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

    public RiskAssessment withAssessedBy(String assessedBy) {
        this.assessedBy = assessedBy;
        return this;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("assessedAt")
    public Long getAssessedAt() {
        return assessedAt;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("assessedAt")
    public void setAssessedAt(Long assessedAt) {
        this.assessedAt = assessedAt;
    }

    public RiskAssessment withAssessedAt(Long assessedAt) {
        this.assessedAt = assessedAt;
        return this;
    }

    // The entries are written as top-level properties beside the declared ones, e.g.
    // {"riskLevel":"High","owner":"x"} for one extra entry named owner.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each JSON property that matches no declared property; a repeated name
    // overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public RiskAssessment withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(RiskAssessment.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("riskLevel");
        sb.append('=');
        sb.append(((this.riskLevel == null)?"<null>":this.riskLevel));
        sb.append(',');
        sb.append("riskFactors");
        sb.append('=');
        sb.append(((this.riskFactors == null)?"<null>":this.riskFactors));
        sb.append(',');
        sb.append("mitigations");
        sb.append('=');
        sb.append(((this.mitigations == null)?"<null>":this.mitigations));
        sb.append(',');
        sb.append("assessedBy");
        sb.append('=');
        sb.append(((this.assessedBy == null)?"<null>":this.assessedBy));
        sb.append(',');
        sb.append("assessedAt");
        sb.append('=');
        sb.append(((this.assessedAt == null)?"<null>":this.assessedAt));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null)?"<null>":this.additionalProperties));
        sb.append(',');
        // The last field step always ends in a comma, which becomes ']'.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds six fields as result*31 plus each hash, with null adding 0. A freshly built
        // instance has null scalars, empty lists hashing to 1 and an empty map hashing to 0, which
        // gives 887533503.
        int result = 1;
        result = ((result* 31)+((this.assessedAt == null)? 0 :this.assessedAt.hashCode()));
        result = ((result* 31)+((this.riskLevel == null)? 0 :this.riskLevel.hashCode()));
        result = ((result* 31)+((this.riskFactors == null)? 0 :this.riskFactors.hashCode()));
        result = ((result* 31)+((this.additionalProperties == null)? 0 :this.additionalProperties.hashCode()));
        result = ((result* 31)+((this.mitigations == null)? 0 :this.mitigations.hashCode()));
        result = ((result* 31)+((this.assessedBy == null)? 0 :this.assessedBy.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof RiskAssessment) == false) {
            return false;
        }
        RiskAssessment rhs = ((RiskAssessment) other);
        // Fields compare by reference or by equals, so lists match element by element in order and
        // the extra-property maps by their entries; two assessments that differ only in an unknown
        // JSON property are unequal.
        return (((((((this.assessedAt == rhs.assessedAt)||((this.assessedAt!= null)&&this.assessedAt.equals(rhs.assessedAt)))&&((this.riskLevel == rhs.riskLevel)||((this.riskLevel!= null)&&this.riskLevel.equals(rhs.riskLevel))))&&((this.riskFactors == rhs.riskFactors)||((this.riskFactors!= null)&&this.riskFactors.equals(rhs.riskFactors))))&&((this.additionalProperties == rhs.additionalProperties)||((this.additionalProperties!= null)&&this.additionalProperties.equals(rhs.additionalProperties))))&&((this.mitigations == rhs.mitigations)||((this.mitigations!= null)&&this.mitigations.equals(rhs.mitigations))))&&((this.assessedBy == rhs.assessedBy)||((this.assessedBy!= null)&&this.assessedBy.equals(rhs.assessedBy))));
    }

    // Ties each constant to a display string that serves both for JSON and for toString.
    public enum RiskLevel {

        LOW("Low"),
        MEDIUM("Medium"),
        HIGH("High"),
        CRITICAL("Critical");
        private final String value;
        /**
         * Filled once in the static block from values() and keyed by display string, so a lookup
         * by value is a single map get.
         */
        private final static Map<String, RiskLevel> CONSTANTS = new HashMap<String, RiskLevel>();

        static {
            for (RiskLevel c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private RiskLevel(String value) {
            this.value = value;
        }

        /**
         * Returns the display string, not the constant name, so string concatenation shows
         * "Critical" rather than CRITICAL.
         */
        @Override
        public String toString() {
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        @JsonCreator
        public static RiskLevel fromValue(String value) {
            // The lookup is exact and case-sensitive: "High" gives HIGH, while "high", "HIGH" or
            // null find nothing and throw IllegalArgumentException, so an unknown level in JSON
            // makes deserialization fail.
            RiskLevel constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
