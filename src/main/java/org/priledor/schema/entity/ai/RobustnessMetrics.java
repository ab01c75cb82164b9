/*
 * Carries three optional robustness scores as Jackson-mapped Doubles, plus an ordered map that
 * captures any JSON keys not declared here and writes them back out. Setters and with-methods
 * store values unchecked, including null, negative or NaN; the with-forms return this for
 * chaining. equals and hashCode cover the three scores and the map.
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
 * Null scores are omitted when writing JSON, and the declared ones are written in this order
 * before any captured extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"adversarialRobustness", "outlierSensitivity", "noiseRobustness"})
public class RobustnessMetrics {

    @JsonProperty("adversarialRobustness")
    private Double adversarialRobustness;
    @JsonProperty("outlierSensitivity")
    private Double outlierSensitivity;
    @JsonProperty("noiseRobustness")
    private Double noiseRobustness;
    // Kept in arrival order; @JsonIgnore stops the map from being serialized as its own nested
    // property.
    @JsonIgnore
    @Valid
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    @JsonProperty("adversarialRobustness")
    public Double getAdversarialRobustness() {
        return adversarialRobustness;
    }

    @JsonProperty("adversarialRobustness")
    public void setAdversarialRobustness(Double adversarialRobustness) {
        this.adversarialRobustness = adversarialRobustness;
    }

    // Chains with the other with-methods: new
    // RobustnessMetrics().withAdversarialRobustness(0.8).withNoiseRobustness(0.6) leaves
    // outlierSensitivity null, so it is absent from the JSON.
    public RobustnessMetrics withAdversarialRobustness(Double adversarialRobustness) {
        this.adversarialRobustness = adversarialRobustness;
        return this;
    }

    @JsonProperty("outlierSensitivity")
    public Double getOutlierSensitivity() {
        return outlierSensitivity;
    }

    @JsonProperty("outlierSensitivity")
    public void setOutlierSensitivity(Double outlierSensitivity) {
        this.outlierSensitivity = outlierSensitivity;
    }

    public RobustnessMetrics withOutlierSensitivity(Double outlierSensitivity) {
        this.outlierSensitivity = outlierSensitivity;
        return this;
    }

    @JsonProperty("noiseRobustness")
    public Double getNoiseRobustness() {
        return noiseRobustness;
    }

    @JsonProperty("noiseRobustness")
    public void setNoiseRobustness(Double noiseRobustness) {
        this.noiseRobustness = noiseRobustness;
    }

    public RobustnessMetrics withNoiseRobustness(Double noiseRobustness) {
        this.noiseRobustness = noiseRobustness;
        return this;
    }

    // Returns the live map; Jackson flattens its entries into the top level of the object on
    // output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called by Jackson for each unknown key; a later duplicate replaces the earlier value in
    // place.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public RobustnessMetrics withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the class name, '@' and the hex identity hash, then each field as name=value,
        // with <null> for unset scores.
        sb.append(RobustnessMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("adversarialRobustness");
        sb.append('=');
        sb.append(((this.adversarialRobustness == null) ? "<null>" : this.adversarialRobustness));
        sb.append(',');
        sb.append("outlierSensitivity");
        sb.append('=');
        sb.append(((this.outlierSensitivity == null) ? "<null>" : this.outlierSensitivity));
        sb.append(',');
        sb.append("noiseRobustness");
        sb.append('=');
        sb.append(((this.noiseRobustness == null) ? "<null>" : this.noiseRobustness));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        sb.append(((this.additionalProperties == null) ? "<null>" : this.additionalProperties));
        sb.append(',');
        // The last appended character is always the comma, so it becomes the closing bracket.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines fields with the 31 multiplier, null as 0; an instance with all scores null and
        // an empty map gives 31, 961, 29791, then 923521. Double.hashCode hashes the bit pattern,
        // so 0.0 and -0.0 give different hashes.
        int result = 1;
        result = ((result * 31) + ((this.outlierSensitivity == null) ? 0 : this.outlierSensitivity.hashCode()));
        result = ((result * 31) + ((this.adversarialRobustness == null) ? 0 : this.adversarialRobustness.hashCode()));
        result = ((result * 31) + ((this.noiseRobustness == null) ? 0 : this.noiseRobustness.hashCode()));
        result = ((result * 31) + ((this.additionalProperties == null) ? 0 : this.additionalProperties.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof RobustnessMetrics) == false) {
            return false;
        }
        RobustnessMetrics rhs = ((RobustnessMetrics) other);
        // Uses Double.equals, so NaN equals NaN but 0.0 does not equal -0.0, matching hashCode; a
        // null score equals only a null score.
        return (((((this.outlierSensitivity == rhs.outlierSensitivity) || ((this.outlierSensitivity != null) && this.outlierSensitivity.equals(rhs.outlierSensitivity))) && ((this.adversarialRobustness == rhs.adversarialRobustness) || ((this.adversarialRobustness != null) && this.adversarialRobustness.equals(rhs.adversarialRobustness)))) && ((this.noiseRobustness == rhs.noiseRobustness) || ((this.noiseRobustness != null) && this.noiseRobustness.equals(rhs.noiseRobustness)))) && ((this.additionalProperties == rhs.additionalProperties) || ((this.additionalProperties != null) && this.additionalProperties.equals(rhs.additionalProperties))));
    }

}
