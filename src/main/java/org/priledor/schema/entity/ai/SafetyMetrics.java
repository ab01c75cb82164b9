/*
 * Carries two safety rates as Doubles and two counts as Integers, mapped to JSON by Jackson
 * through the annotated getters and setters. There is no catch-all map here, so unknown JSON keys
 * are not kept; with Jackson's default settings they fail deserialization. Setters and
 * with-methods store values without range checks, the with-forms returning this for chaining.
 * equals and hashCode compare all four fields.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unset fields are omitted, so a fresh instance serializes as {}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"piiLeakageRate", "harmfulContentRate", "promptInjectionAttempts", "blockedRequests"})
public class SafetyMetrics {

    @JsonProperty("piiLeakageRate")
    @JsonPropertyDescription("Rate of PII leakage incidents")
    private Double piiLeakageRate;
    @JsonProperty("harmfulContentRate")
    @JsonPropertyDescription("Rate of harmful content generated")
    private Double harmfulContentRate;
    // Being a boxed Integer, null stays distinct from a count of 0: null is omitted from the JSON,
    // while 0 is written.
    @JsonProperty("promptInjectionAttempts")
    @JsonPropertyDescription("Number of prompt injection attempts detected")
    private Integer promptInjectionAttempts;
    @JsonProperty("blockedRequests")
    @JsonPropertyDescription("Number of requests blocked by safety filters")
    private Integer blockedRequests;

    @JsonProperty("piiLeakageRate")
    public Double getPiiLeakageRate() {
        return piiLeakageRate;
    }

    // No range check: any Double, null included, is stored as given.
    @JsonProperty("piiLeakageRate")
    public void setPiiLeakageRate(Double piiLeakageRate) {
        this.piiLeakageRate = piiLeakageRate;
    }

    public SafetyMetrics withPiiLeakageRate(Double piiLeakageRate) {
        this.piiLeakageRate = piiLeakageRate;
        return this;
    }

    @JsonProperty("harmfulContentRate")
    public Double getHarmfulContentRate() {
        return harmfulContentRate;
    }

    @JsonProperty("harmfulContentRate")
    public void setHarmfulContentRate(Double harmfulContentRate) {
        this.harmfulContentRate = harmfulContentRate;
    }

    public SafetyMetrics withHarmfulContentRate(Double harmfulContentRate) {
        this.harmfulContentRate = harmfulContentRate;
        return this;
    }

    @JsonProperty("promptInjectionAttempts")
    public Integer getPromptInjectionAttempts() {
        return promptInjectionAttempts;
    }

    @JsonProperty("promptInjectionAttempts")
    public void setPromptInjectionAttempts(Integer promptInjectionAttempts) {
        this.promptInjectionAttempts = promptInjectionAttempts;
    }

    // For example, new SafetyMetrics().withPromptInjectionAttempts(3).withBlockedRequests(2)
    // serializes as {"promptInjectionAttempts":3,"blockedRequests":2}, with both rates left out.
    public SafetyMetrics withPromptInjectionAttempts(Integer promptInjectionAttempts) {
        this.promptInjectionAttempts = promptInjectionAttempts;
        return this;
    }

    @JsonProperty("blockedRequests")
    public Integer getBlockedRequests() {
        return blockedRequests;
    }

    @JsonProperty("blockedRequests")
    public void setBlockedRequests(Integer blockedRequests) {
        this.blockedRequests = blockedRequests;
    }

    public SafetyMetrics withBlockedRequests(Integer blockedRequests) {
        this.blockedRequests = blockedRequests;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in hex follows the class name, so equal instances still print
        // differently; unset fields show as <null>.
        sb.append(SafetyMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("piiLeakageRate");
        sb.append('=');
        sb.append(((this.piiLeakageRate == null) ? "<null>" : this.piiLeakageRate));
        sb.append(',');
        sb.append("harmfulContentRate");
        sb.append('=');
        sb.append(((this.harmfulContentRate == null) ? "<null>" : this.harmfulContentRate));
        sb.append(',');
        sb.append("promptInjectionAttempts");
        sb.append('=');
        sb.append(((this.promptInjectionAttempts == null) ? "<null>" : this.promptInjectionAttempts));
        sb.append(',');
        sb.append("blockedRequests");
        sb.append('=');
        sb.append(((this.blockedRequests == null) ? "<null>" : this.blockedRequests));
        sb.append(',');
        // Every field ends with a comma, so this swaps the final one for the closing bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order harmfulContentRate, promptInjectionAttempts,
        // piiLeakageRate, blockedRequests, each step being result*31+hash with null as 0. With
        // only blockedRequests = 2 set, the steps give 31, 961, 29791, then 29791*31+2 = 923523,
        // since Integer.hashCode is the value itself.
        int result = 1;
        result = ((result * 31) + ((this.harmfulContentRate == null) ? 0 : this.harmfulContentRate.hashCode()));
        result = ((result * 31) + ((this.promptInjectionAttempts == null) ? 0 : this.promptInjectionAttempts.hashCode()));
        result = ((result * 31) + ((this.piiLeakageRate == null) ? 0 : this.piiLeakageRate.hashCode()));
        result = ((result * 31) + ((this.blockedRequests == null) ? 0 : this.blockedRequests.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SafetyMetrics) == false) {
            return false;
        }
        SafetyMetrics rhs = ((SafetyMetrics) other);
        // Compares all four fields null-safely; Integer.equals compares values, so two separately
        // boxed 500s are equal even where == on them fails. Double.equals treats NaN as equal to
        // NaN.
        return (((((this.harmfulContentRate == rhs.harmfulContentRate) || ((this.harmfulContentRate != null) && this.harmfulContentRate.equals(rhs.harmfulContentRate))) && ((this.promptInjectionAttempts == rhs.promptInjectionAttempts) || ((this.promptInjectionAttempts != null) && this.promptInjectionAttempts.equals(rhs.promptInjectionAttempts)))) && ((this.piiLeakageRate == rhs.piiLeakageRate) || ((this.piiLeakageRate != null) && this.piiLeakageRate.equals(rhs.piiLeakageRate)))) && ((this.blockedRequests == rhs.blockedRequests) || ((this.blockedRequests != null) && this.blockedRequests.equals(rhs.blockedRequests))));
    }

}
