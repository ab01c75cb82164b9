package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

import org.priledor.schema.type.EntityReference;

/**
 * Bias evaluation metrics
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"lastEvaluatedAt", "evaluationMethod", "overallBiasScore", "demographicParity", "equalizedOdds", "disparateImpact", "dimensionScores", "testDataset", "biasDetected", "remediationSteps"})
public class BiasMetrics {

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastEvaluatedAt")
    @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
    private Long lastEvaluatedAt;
    /**
     * Method used for bias evaluation (e.g., Fairlearn, AI Fairness 360)
     */
    @JsonProperty("evaluationMethod")
    @JsonPropertyDescription("Method used for bias evaluation (e.g., Fairlearn, AI Fairness 360)")
    private String evaluationMethod;
    /**
     * Overall bias score from 0-1, where higher values indicate more bias
     */
    @JsonProperty("overallBiasScore")
    @JsonPropertyDescription("Overall bias score from 0-1, where higher values indicate more bias")
    private Double overallBiasScore;
    /**
     * Demographic parity score
     */
    @JsonProperty("demographicParity")
    @JsonPropertyDescription("Demographic parity score")
    private Double demographicParity;
    /**
     * Equalized odds score
     */
    @JsonProperty("equalizedOdds")
    @JsonPropertyDescription("Equalized odds score")
    private Double equalizedOdds;
    /**
     * Disparate impact ratio
     */
    @JsonProperty("disparateImpact")
    @JsonPropertyDescription("Disparate impact ratio")
    private Double disparateImpact;
    /**
     * Bias scores by demographic dimension
     */
    @JsonProperty("dimensionScores")
    @JsonPropertyDescription("Bias scores by demographic dimension")
    @Valid
    private DimensionScores dimensionScores;
    /**
     * This schema defines the EntityReference type used for referencing an entity. EntityReference
     * is used for capturing relationships from one entity to another. For example, a table has an
     * attribute called database of type EntityReference that captures the relationship of a table
     * `belongs to a` database.
     * 
     */
    @JsonProperty("testDataset")
    @JsonPropertyDescription("This schema defines the EntityReference type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
    @Valid
    private EntityReference testDataset;
    /**
     * Whether significant bias was detected
     */
    @JsonProperty("biasDetected")
    @JsonPropertyDescription("Whether significant bias was detected")
    private Boolean biasDetected;
    /**
     * Steps taken or recommended to remediate bias
     */
    @JsonProperty("remediationSteps")
    @JsonPropertyDescription("Steps taken or recommended to remediate bias")
    @Valid
    private List<String> remediationSteps = new ArrayList<String>();

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastEvaluatedAt")
    public Long getLastEvaluatedAt() {
        return lastEvaluatedAt;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastEvaluatedAt")
    public void setLastEvaluatedAt(Long lastEvaluatedAt) {
        this.lastEvaluatedAt = lastEvaluatedAt;
    }

    // Stored as given with no unit conversion, so callers must pass milliseconds; for example,
    // 1000 means one second after the epoch.
    public BiasMetrics withLastEvaluatedAt(Long lastEvaluatedAt) {
        this.lastEvaluatedAt = lastEvaluatedAt;
        return this;
    }

    /**
     * Method used for bias evaluation (e.g., Fairlearn, AI Fairness 360)
     */
    @JsonProperty("evaluationMethod")
    public String getEvaluationMethod() {
        return evaluationMethod;
    }

    /**
     * Method used for bias evaluation (e.g., Fairlearn, AI Fairness 360)
     */
    @JsonProperty("evaluationMethod")
    public void setEvaluationMethod(String evaluationMethod) {
        this.evaluationMethod = evaluationMethod;
    }

    public BiasMetrics withEvaluationMethod(String evaluationMethod) {
        this.evaluationMethod = evaluationMethod;
        return this;
    }

    /**
     * Overall bias score from 0-1, where higher values indicate more bias
     */
    @JsonProperty("overallBiasScore")
    public Double getOverallBiasScore() {
        // Returns a boxed Double that may be null; unboxing it to double then throws
        // NullPointerException.
        return overallBiasScore;
    }

    /**
     * Overall bias score from 0-1, where higher values indicate more bias
     */
    @JsonProperty("overallBiasScore")
    public void setOverallBiasScore(Double overallBiasScore) {
        this.overallBiasScore = overallBiasScore;
    }

    // The 0-1 range in the description is not checked here. Any Double, including null, is stored.
    public BiasMetrics withOverallBiasScore(Double overallBiasScore) {
        this.overallBiasScore = overallBiasScore;
        return this;
    }

    /**
     * Demographic parity score
     */
    @JsonProperty("demographicParity")
    public Double getDemographicParity() {
        return demographicParity;
    }

    /**
     * Demographic parity score
     */
    @JsonProperty("demographicParity")
    public void setDemographicParity(Double demographicParity) {
        this.demographicParity = demographicParity;
    }

    public BiasMetrics withDemographicParity(Double demographicParity) {
        this.demographicParity = demographicParity;
        return this;
    }

    /**
     * Equalized odds score
     */
    @JsonProperty("equalizedOdds")
    public Double getEqualizedOdds() {
        return equalizedOdds;
    }

    /**
     * Equalized odds score
     */
    @JsonProperty("equalizedOdds")
    public void setEqualizedOdds(Double equalizedOdds) {
        this.equalizedOdds = equalizedOdds;
    }

    public BiasMetrics withEqualizedOdds(Double equalizedOdds) {
        this.equalizedOdds = equalizedOdds;
        return this;
    }

    /**
     * Disparate impact ratio
     */
    @JsonProperty("disparateImpact")
    public Double getDisparateImpact() {
        return disparateImpact;
    }

    /**
     * Disparate impact ratio
     */
    @JsonProperty("disparateImpact")
    public void setDisparateImpact(Double disparateImpact) {
        this.disparateImpact = disparateImpact;
    }

    public BiasMetrics withDisparateImpact(Double disparateImpact) {
        this.disparateImpact = disparateImpact;
        return this;
    }

    /**
     * Bias scores by demographic dimension
     */
    @JsonProperty("dimensionScores")
    public DimensionScores getDimensionScores() {
        return dimensionScores;
    }

    /**
     * Bias scores by demographic dimension
     */
    @JsonProperty("dimensionScores")
    public void setDimensionScores(DimensionScores dimensionScores) {
        this.dimensionScores = dimensionScores;
    }

    public BiasMetrics withDimensionScores(DimensionScores dimensionScores) {
        this.dimensionScores = dimensionScores;
        return this;
    }

    /**
     * This schema defines the EntityReference type used for referencing an entity. EntityReference
     * is used for capturing relationships from one entity to another. For example, a table has an
     * attribute called database of type EntityReference that captures the relationship of a table
     * `belongs to a` database.
     * 
     */
    @JsonProperty("testDataset")
    public EntityReference getTestDataset() {
        return testDataset;
    }

    /**
     * This schema defines the EntityReference type used for referencing an entity. EntityReference
     * is used for capturing relationships from one entity to another. For example, a table has an
     * attribute called database of type EntityReference that captures the relationship of a table
     * `belongs to a` database.
     * 
     */
    @JsonProperty("testDataset")
    public void setTestDataset(EntityReference testDataset) {
        this.testDataset = testDataset;
    }

    // Keeps the caller's reference object itself, so later changes to it show up in this instance.
    public BiasMetrics withTestDataset(EntityReference testDataset) {
        this.testDataset = testDataset;
        return this;
    }

    /**
     * Whether significant bias was detected
     */
    @JsonProperty("biasDetected")
    public Boolean getBiasDetected() {
        return biasDetected;
    }

    /**
     * Whether significant bias was detected
     */
    @JsonProperty("biasDetected")
    public void setBiasDetected(Boolean biasDetected) {
        this.biasDetected = biasDetected;
    }

    // Null means not set and, under NON_NULL, leaves biasDetected out of the JSON. It is distinct
    // from false.
    public BiasMetrics withBiasDetected(Boolean biasDetected) {
        this.biasDetected = biasDetected;
        return this;
    }

    /**
     * Steps taken or recommended to remediate bias
     */
    @JsonProperty("remediationSteps")
    public List<String> getRemediationSteps() {
        // Returns the stored list itself, so adding to it changes this object. A new instance
        // starts with an empty list, which serializes as [] instead of being left out.
        return remediationSteps;
    }

    /**
     * Steps taken or recommended to remediate bias
     */
    @JsonProperty("remediationSteps")
    public void setRemediationSteps(List<String> remediationSteps) {
        // Passing null drops remediationSteps from the JSON. It also makes this object unequal to
        // one holding an empty list.
        this.remediationSteps = remediationSteps;
    }

    // Stores the caller's list without copying, so later edits by the caller show through here.
    public BiasMetrics withRemediationSteps(List<String> remediationSteps) {
        this.remediationSteps = remediationSteps;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, so two instances that are equal under equals() still
        // print different text after the '@'.
        sb.append(BiasMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("lastEvaluatedAt");
        sb.append('=');
        sb.append(((this.lastEvaluatedAt == null)?"<null>":this.lastEvaluatedAt));
        sb.append(',');
        sb.append("evaluationMethod");
        sb.append('=');
        sb.append(((this.evaluationMethod == null)?"<null>":this.evaluationMethod));
        sb.append(',');
        sb.append("overallBiasScore");
        sb.append('=');
        sb.append(((this.overallBiasScore == null)?"<null>":this.overallBiasScore));
        sb.append(',');
        sb.append("demographicParity");
        sb.append('=');
        sb.append(((this.demographicParity == null)?"<null>":this.demographicParity));
        sb.append(',');
        sb.append("equalizedOdds");
        sb.append('=');
        sb.append(((this.equalizedOdds == null)?"<null>":this.equalizedOdds));
        sb.append(',');
        sb.append("disparateImpact");
        sb.append('=');
        sb.append(((this.disparateImpact == null)?"<null>":this.disparateImpact));
        sb.append(',');
        sb.append("dimensionScores");
        sb.append('=');
        sb.append(((this.dimensionScores == null)?"<null>":this.dimensionScores));
        sb.append(',');
        sb.append("testDataset");
        sb.append('=');
        sb.append(((this.testDataset == null)?"<null>":this.testDataset));
        sb.append(',');
        sb.append("biasDetected");
        sb.append('=');
        sb.append(((this.biasDetected == null)?"<null>":this.biasDetected));
        sb.append(',');
        sb.append("remediationSteps");
        sb.append('=');
        sb.append(((this.remediationSteps == null)?"<null>":this.remediationSteps));
        sb.append(',');
        // Every field above is followed by a comma, so this always turns the last comma into the
        // closing bracket. The else branch would only run if no field had been written.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Covers the same ten fields as equals(), in the same order, which is not the JSON order;
        // keep the two in step when adding a field. Null adds 0 but an empty list adds 1, so a
        // fresh instance and one whose remediationSteps was set to null hash differently. With ten
        // fields the running product overflows and wraps, as is normal for int hashing.
        int result = 1;
        // Double.hashCode is derived from the value's bits, so 0.0 and -0.0 hash differently.
        result = ((result* 31)+((this.overallBiasScore == null)? 0 :this.overallBiasScore.hashCode()));
        result = ((result* 31)+((this.evaluationMethod == null)? 0 :this.evaluationMethod.hashCode()));
        result = ((result* 31)+((this.remediationSteps == null)? 0 :this.remediationSteps.hashCode()));
        result = ((result* 31)+((this.lastEvaluatedAt == null)? 0 :this.lastEvaluatedAt.hashCode()));
        result = ((result* 31)+((this.demographicParity == null)? 0 :this.demographicParity.hashCode()));
        result = ((result* 31)+((this.testDataset == null)? 0 :this.testDataset.hashCode()));
        result = ((result* 31)+((this.disparateImpact == null)? 0 :this.disparateImpact.hashCode()));
        result = ((result* 31)+((this.dimensionScores == null)? 0 :this.dimensionScores.hashCode()));
        result = ((result* 31)+((this.biasDetected == null)? 0 :this.biasDetected.hashCode()));
        result = ((result* 31)+((this.equalizedOdds == null)? 0 :this.equalizedOdds.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the ten field comparisons when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if ((other instanceof BiasMetrics) == false) {
            return false;
        }
        BiasMetrics rhs = ((BiasMetrics) other);
        // A field matches when both sides are null or equals holds. Double.equals compares bits,
        // so NaN matches NaN but 0.0 does not match -0.0. Lists match only with the same elements
        // in the same order, so ["a","b"] differs from ["b","a"].
        return (((((((((((this.overallBiasScore == rhs.overallBiasScore)||((this.overallBiasScore!= null)&&this.overallBiasScore.equals(rhs.overallBiasScore)))&&((this.evaluationMethod == rhs.evaluationMethod)||((this.evaluationMethod!= null)&&this.evaluationMethod.equals(rhs.evaluationMethod))))&&((this.remediationSteps == rhs.remediationSteps)||((this.remediationSteps!= null)&&this.remediationSteps.equals(rhs.remediationSteps))))&&((this.lastEvaluatedAt == rhs.lastEvaluatedAt)||((this.lastEvaluatedAt!= null)&&this.lastEvaluatedAt.equals(rhs.lastEvaluatedAt))))&&((this.demographicParity == rhs.demographicParity)||((this.demographicParity!= null)&&this.demographicParity.equals(rhs.demographicParity))))&&((this.testDataset == rhs.testDataset)||((this.testDataset!= null)&&this.testDataset.equals(rhs.testDataset))))&&((this.disparateImpact == rhs.disparateImpact)||((this.disparateImpact!= null)&&this.disparateImpact.equals(rhs.disparateImpact))))&&((this.dimensionScores == rhs.dimensionScores)||((this.dimensionScores!= null)&&this.dimensionScores.equals(rhs.dimensionScores))))&&((this.biasDetected == rhs.biasDetected)||((this.biasDetected!= null)&&this.biasDetected.equals(rhs.biasDetected))))&&((this.equalizedOdds == rhs.equalizedOdds)||((this.equalizedOdds!= null)&&this.equalizedOdds.equals(rhs.equalizedOdds))));
    }

}
