package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;

import org.priledor.schema.type.EntityReference;

/**
 * Performance standard
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "minAccuracy",
        "maxLatencyMs",
        "minSuccessRate",
        "maxErrorRate",
        "evaluationDataset"
})
public class PerformanceStandard {

    /**
     * Minimum required accuracy (0-1)
     */
    @JsonProperty("minAccuracy")
    @JsonPropertyDescription("Minimum required accuracy (0-1)")
    private Double minAccuracy;
    /**
     * Maximum allowed latency in milliseconds
     */
    @JsonProperty("maxLatencyMs")
    @JsonPropertyDescription("Maximum allowed latency in milliseconds")
    private Double maxLatencyMs;
    /**
     * Minimum success rate (0-1)
     */
    @JsonProperty("minSuccessRate")
    @JsonPropertyDescription("Minimum success rate (0-1)")
    private Double minSuccessRate;
    /**
     * Maximum error rate (0-1)
     */
    @JsonProperty("maxErrorRate")
    @JsonPropertyDescription("Maximum error rate (0-1)")
    private Double maxErrorRate;
    /**
     * This schema defines the EntityReference type used for referencing an entity.
     * EntityReference is used for capturing relationships from one entity to another. For
     * example, a table has an attribute called database of type EntityReference that
     * captures the relationship of a table `belongs to a` database.
     *
     */
    @JsonProperty("evaluationDataset")
    @JsonPropertyDescription("This schema defines the EntityReference type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
    @Valid
    private EntityReference evaluationDataset;

    /**
     * Minimum required accuracy (0-1)
     */
    @JsonProperty("minAccuracy")
    public Double getMinAccuracy() {
        return minAccuracy;
    }

    /**
     * Minimum required accuracy (0-1)
     */
    @JsonProperty("minAccuracy")
    public void setMinAccuracy(Double minAccuracy) {
        this.minAccuracy = minAccuracy;
    }

    // Each with-method changes this instance and returns it; it does not make a copy.
    public PerformanceStandard withMinAccuracy(Double minAccuracy) {
        this.minAccuracy = minAccuracy;
        return this;
    }

    /**
     * Maximum allowed latency in milliseconds
     */
    @JsonProperty("maxLatencyMs")
    public Double getMaxLatencyMs() {
        return maxLatencyMs;
    }

    /**
     * Maximum allowed latency in milliseconds
     */
    @JsonProperty("maxLatencyMs")
    public void setMaxLatencyMs(Double maxLatencyMs) {
        this.maxLatencyMs = maxLatencyMs;
    }

    public PerformanceStandard withMaxLatencyMs(Double maxLatencyMs) {
        this.maxLatencyMs = maxLatencyMs;
        return this;
    }

    /**
     * Minimum success rate (0-1)
     */
    @JsonProperty("minSuccessRate")
    public Double getMinSuccessRate() {
        return minSuccessRate;
    }

    /**
     * Minimum success rate (0-1)
     */
    @JsonProperty("minSuccessRate")
    public void setMinSuccessRate(Double minSuccessRate) {
        this.minSuccessRate = minSuccessRate;
    }

    public PerformanceStandard withMinSuccessRate(Double minSuccessRate) {
        this.minSuccessRate = minSuccessRate;
        return this;
    }

    /**
     * Maximum error rate (0-1)
     */
    @JsonProperty("maxErrorRate")
    public Double getMaxErrorRate() {
        return maxErrorRate;
    }

    /**
     * Maximum error rate (0-1)
     */
    @JsonProperty("maxErrorRate")
    public void setMaxErrorRate(Double maxErrorRate) {
        this.maxErrorRate = maxErrorRate;
    }

    // The 0-1 ranges are not checked, and no relation between minSuccessRate and maxErrorRate is
    // enforced here. For example, 0.9 and 0.5 can both be stored.
    public PerformanceStandard withMaxErrorRate(Double maxErrorRate) {
        this.maxErrorRate = maxErrorRate;
        return this;
    }

    /**
     * This schema defines the EntityReference type used for referencing an entity.
     * EntityReference is used for capturing relationships from one entity to another. For
     * example, a table has an attribute called database of type EntityReference that
     * captures the relationship of a table `belongs to a` database.
     *
     */
    @JsonProperty("evaluationDataset")
    public EntityReference getEvaluationDataset() {
        return evaluationDataset;
    }

    /**
     * This schema defines the EntityReference type used for referencing an entity.
     * EntityReference is used for capturing relationships from one entity to another. For
     * example, a table has an attribute called database of type EntityReference that
     * captures the relationship of a table `belongs to a` database.
     *
     */
    @JsonProperty("evaluationDataset")
    public void setEvaluationDataset(EntityReference evaluationDataset) {
        this.evaluationDataset = evaluationDataset;
    }

    // The given reference is stored as is, so later changes to it show through this object. @Valid
    // on the field makes bean validation cascade into it when this object is validated.
    public PerformanceStandard withEvaluationDataset(EntityReference evaluationDataset) {
        this.evaluationDataset = evaluationDataset;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash makes this text differ between equal instances. evaluationDataset is
        // printed through its own toString.
        sb.append(PerformanceStandard.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("minAccuracy");
        sb.append('=');
        sb.append(((this.minAccuracy == null)?"<null>":this.minAccuracy));
        sb.append(',');
        sb.append("maxLatencyMs");
        sb.append('=');
        sb.append(((this.maxLatencyMs == null)?"<null>":this.maxLatencyMs));
        sb.append(',');
        sb.append("minSuccessRate");
        sb.append('=');
        sb.append(((this.minSuccessRate == null)?"<null>":this.minSuccessRate));
        sb.append(',');
        sb.append("maxErrorRate");
        sb.append('=');
        sb.append(((this.maxErrorRate == null)?"<null>":this.maxErrorRate));
        sb.append(',');
        sb.append("evaluationDataset");
        sb.append('=');
        sb.append(((this.evaluationDataset == null)?"<null>":this.evaluationDataset));
        sb.append(',');
        // The last append is always a comma, so it becomes the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Fields are hashed in a fixed order that differs from declaration order, with null
        // counting as 0. evaluationDataset contributes through EntityReference.hashCode, which
        // must agree with EntityReference.equals used below.
        result = ((result* 31)+((this.minSuccessRate == null)? 0 :this.minSuccessRate.hashCode()));
        result = ((result* 31)+((this.minAccuracy == null)? 0 :this.minAccuracy.hashCode()));
        result = ((result* 31)+((this.maxErrorRate == null)? 0 :this.maxErrorRate.hashCode()));
        result = ((result* 31)+((this.maxLatencyMs == null)? 0 :this.maxLatencyMs.hashCode()));
        result = ((result* 31)+((this.evaluationDataset == null)? 0 :this.evaluationDataset.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PerformanceStandard) == false) {
            return false;
        }
        PerformanceStandard rhs = ((PerformanceStandard) other);
        // Each field matches on the same reference (including both null) or on equals. Equality of
        // evaluationDataset depends entirely on EntityReference.equals, and Doubles compare
        // exactly by bit pattern.
        return ((((((this.minSuccessRate == rhs.minSuccessRate)||((this.minSuccessRate!= null)&&this.minSuccessRate.equals(rhs.minSuccessRate)))&&((this.minAccuracy == rhs.minAccuracy)||((this.minAccuracy!= null)&&this.minAccuracy.equals(rhs.minAccuracy))))&&((this.maxErrorRate == rhs.maxErrorRate)||((this.maxErrorRate!= null)&&this.maxErrorRate.equals(rhs.maxErrorRate))))&&((this.maxLatencyMs == rhs.maxLatencyMs)||((this.maxLatencyMs!= null)&&this.maxLatencyMs.equals(rhs.maxLatencyMs))))&&((this.evaluationDataset == rhs.evaluationDataset)||((this.evaluationDataset!= null)&&this.evaluationDataset.equals(rhs.evaluationDataset))));
    }

}
