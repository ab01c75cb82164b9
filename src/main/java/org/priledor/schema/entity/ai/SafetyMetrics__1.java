/*
 * Holds three safety scores as optional Doubles for Jackson mapping, together with an
 * insertion-ordered map that captures any JSON keys not declared here and writes them back at the
 * top level. Unlike SafetyMetrics in the same package, it has no count fields and keeps unknown
 * keys. The with-methods mirror the setters and return this; equals and hashCode compare the three
 * scores and the map.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Null scores are left out of the output; the declared scores come first in this order, then any
 * captured extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"toxicityScore", "harmfulContentRate", "piiLeakageRisk"})
public class SafetyMetrics__1 {

    @JsonProperty("toxicityScore")
    private Double toxicityScore;
    @JsonProperty("harmfulContentRate")
    private Double harmfulContentRate;
    @JsonProperty("piiLeakageRisk")
    private Double piiLeakageRisk;
    // Initialized non-null and never reassigned, so setAdditionalProperty can always put into it;
    // @JsonIgnore keeps the map from being written as a nested property.
    @JsonIgnore
    @Valid
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    @JsonProperty("toxicityScore")
    public Double getToxicityScore() {
        return toxicityScore;
    }

    @JsonProperty("toxicityScore")
    public void setToxicityScore(Double toxicityScore) {
        this.toxicityScore = toxicityScore;
    }

    public SafetyMetrics__1 withToxicityScore(Double toxicityScore) {
        this.toxicityScore = toxicityScore;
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

    public SafetyMetrics__1 withHarmfulContentRate(Double harmfulContentRate) {
        this.harmfulContentRate = harmfulContentRate;
        return this;
    }

    @JsonProperty("piiLeakageRisk")
    public Double getPiiLeakageRisk() {
        return piiLeakageRisk;
    }

    @JsonProperty("piiLeakageRisk")
    public void setPiiLeakageRisk(Double piiLeakageRisk) {
        this.piiLeakageRisk = piiLeakageRisk;
    }

    // For example, new SafetyMetrics__1().withToxicityScore(0.1).withAdditionalProperty("source",
    // "eval") serializes as {"toxicityScore":0.1,"source":"eval"}.
    public SafetyMetrics__1 withPiiLeakageRisk(Double piiLeakageRisk) {
        this.piiLeakageRisk = piiLeakageRisk;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Live map: changes made through it alter this object's JSON, equals and hashCode.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per unmatched key; a repeated key overwrites the value but keeps
        // its first position.
        this.additionalProperties.put(name, value);
    }

    public SafetyMetrics__1 withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the class name and hex identity hash, so the output differs between equal
        // instances.
        sb.append(SafetyMetrics__1.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("toxicityScore");
        sb.append('=');
        sb.append(((this.toxicityScore == null) ? "<null>" : this.toxicityScore));
        sb.append(',');
        sb.append("harmfulContentRate");
        sb.append('=');
        sb.append(((this.harmfulContentRate == null) ? "<null>" : this.harmfulContentRate));
        sb.append(',');
        sb.append("piiLeakageRisk");
        sb.append('=');
        sb.append(((this.piiLeakageRisk == null) ? "<null>" : this.piiLeakageRisk));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null) ? "<null>" : this.additionalProperties));
        sb.append(',');
        // The trailing comma after additionalProperties is replaced by the closing bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The order is piiLeakageRisk, harmfulContentRate, toxicityScore, then the map, each step
        // being result*31 + hash with null as 0; all scores null with an empty map gives 31^4 =
        // 923521. Reordering these lines changes hash values but not equality.
        int result = 1;
        result = ((result * 31) + ((this.piiLeakageRisk == null) ? 0 : this.piiLeakageRisk.hashCode()));
        result = ((result * 31) + ((this.harmfulContentRate == null) ? 0 : this.harmfulContentRate.hashCode()));
        result = ((result * 31) + ((this.toxicityScore == null) ? 0 : this.toxicityScore.hashCode()));
        result = ((result * 31) + ((this.additionalProperties == null) ? 0 : this.additionalProperties.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SafetyMetrics__1) == false) {
            return false;
        }
        SafetyMetrics__1 rhs = ((SafetyMetrics__1) other);
        // Null-safe per field; the maps compare by entries, so extra keys must match in name and
        // value, though not in insertion order, for two instances to be equal.
        return (((((this.piiLeakageRisk == rhs.piiLeakageRisk) || ((this.piiLeakageRisk != null) && this.piiLeakageRisk.equals(rhs.piiLeakageRisk))) && ((this.harmfulContentRate == rhs.harmfulContentRate) || ((this.harmfulContentRate != null) && this.harmfulContentRate.equals(rhs.harmfulContentRate)))) && ((this.toxicityScore == rhs.toxicityScore) || ((this.toxicityScore != null) && this.toxicityScore.equals(rhs.toxicityScore)))) && ((this.additionalProperties == rhs.additionalProperties) || ((this.additionalProperties != null) && this.additionalProperties.equals(rhs.additionalProperties))));
    }

}
