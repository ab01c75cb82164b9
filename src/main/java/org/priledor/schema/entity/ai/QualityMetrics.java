/*
 * Carries four optional quality scores as a mutable JSON bean whose fields Jackson reads and
 * writes through the annotated getters and setters. The with-methods set a field on the same
 * instance and return it for chaining. toString, hashCode and equals each use all four fields and
 * treat null as a value, so they stay consistent with each other.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null scores are left out of serialized JSON, and the remaining ones appear in the order
 * answerRelevancy, contextPrecision, faithfulness, hallucinationRate.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "answerRelevancy",
    "contextPrecision",
    "faithfulness",
    "hallucinationRate"
})
public class QualityMetrics {

    // Each score is a boxed Double so an unmeasured score can stay null; the 0-1 ranges named in
    // the descriptions are not checked on set, so values like 1.5 or NaN are stored as given.
    @JsonProperty("answerRelevancy")
    @JsonPropertyDescription("Answer relevancy score (0-1)")
    private Double answerRelevancy;
    @JsonProperty("contextPrecision")
    @JsonPropertyDescription("Context precision score (0-1)")
    private Double contextPrecision;
    @JsonProperty("faithfulness")
    @JsonPropertyDescription("Faithfulness to source data (0-1)")
    private Double faithfulness;
    @JsonProperty("hallucinationRate")
    @JsonPropertyDescription("Rate of hallucinations (0-1)")
    private Double hallucinationRate;

    /**
     * Answer relevancy score (0-1)
     */
    @JsonProperty("answerRelevancy")
    public Double getAnswerRelevancy() {
        return answerRelevancy;
    }

    /**
     * Answer relevancy score (0-1)
     */
    @JsonProperty("answerRelevancy")
    public void setAnswerRelevancy(Double answerRelevancy) {
        this.answerRelevancy = answerRelevancy;
    }

    // Changes this instance rather than a copy, so when a QualityMetrics is shared, a chain of
    // with-calls changes it for every holder.
    public QualityMetrics withAnswerRelevancy(Double answerRelevancy) {
        this.answerRelevancy = answerRelevancy;
        return this;
    }

    /**
     * Context precision score (0-1)
     */
    @JsonProperty("contextPrecision")
    public Double getContextPrecision() {
        return contextPrecision;
    }

    /**
     * Context precision score (0-1)
     */
    @JsonProperty("contextPrecision")
    public void setContextPrecision(Double contextPrecision) {
        this.contextPrecision = contextPrecision;
    }

    public QualityMetrics withContextPrecision(Double contextPrecision) {
        this.contextPrecision = contextPrecision;
        return this;
    }

    /**
     * Faithfulness to source data (0-1)
     */
    @JsonProperty("faithfulness")
    public Double getFaithfulness() {
        return faithfulness;
    }

    /**
     * Faithfulness to source data (0-1)
     */
    @JsonProperty("faithfulness")
    public void setFaithfulness(Double faithfulness) {
        this.faithfulness = faithfulness;
    }

    public QualityMetrics withFaithfulness(Double faithfulness) {
        this.faithfulness = faithfulness;
        return this;
    }

    /**
     * Rate of hallucinations (0-1)
     */
    @JsonProperty("hallucinationRate")
    public Double getHallucinationRate() {
        return hallucinationRate;
    }

    /**
     * Rate of hallucinations (0-1)
     */
    @JsonProperty("hallucinationRate")
    public void setHallucinationRate(Double hallucinationRate) {
        this.hallucinationRate = hallucinationRate;
    }

    public QualityMetrics withHallucinationRate(Double hallucinationRate) {
        this.hallucinationRate = hallucinationRate;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in the prefix differs per object, so equal instances produce different
        // strings.
        sb.append(QualityMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("answerRelevancy");
        sb.append('=');
        sb.append(((this.answerRelevancy == null)?"<null>":this.answerRelevancy));
        sb.append(',');
        sb.append("contextPrecision");
        sb.append('=');
        sb.append(((this.contextPrecision == null)?"<null>":this.contextPrecision));
        sb.append(',');
        sb.append("faithfulness");
        sb.append('=');
        sb.append(((this.faithfulness == null)?"<null>":this.faithfulness));
        sb.append(',');
        sb.append("hallucinationRate");
        sb.append('=');
        sb.append(((this.hallucinationRate == null)?"<null>":this.hallucinationRate));
        sb.append(',');
        // All four field steps end with a comma, so that last comma becomes ']', giving
        // [answerRelevancy=0.8,contextPrecision=<null>,faithfulness=<null>,hallucinationRate=<null>]
        // after the prefix.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields as result*31 plus each hash in the order answerRelevancy,
        // faithfulness, contextPrecision, hallucinationRate, with null adding 0, so an all-null
        // instance hashes to 31^4 = 923521. Reordering these lines changes the hash values but not
        // equality.
        int result = 1;
        result = ((result* 31)+((this.answerRelevancy == null)? 0 :this.answerRelevancy.hashCode()));
        result = ((result* 31)+((this.faithfulness == null)? 0 :this.faithfulness.hashCode()));
        result = ((result* 31)+((this.contextPrecision == null)? 0 :this.contextPrecision.hashCode()));
        result = ((result* 31)+((this.hallucinationRate == null)? 0 :this.hallucinationRate.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types, while subclasses of QualityMetrics pass and are
        // compared field by field.
        if ((other instanceof QualityMetrics) == false) {
            return false;
        }
        QualityMetrics rhs = ((QualityMetrics) other);
        // Fields that are both null count as equal; otherwise Double.equals decides, which treats
        // NaN as equal to NaN and 0.0 as different from -0.0, matching the Double.hashCode used
        // above.
        return (((((this.answerRelevancy == rhs.answerRelevancy)||((this.answerRelevancy!= null)&&this.answerRelevancy.equals(rhs.answerRelevancy)))&&((this.faithfulness == rhs.faithfulness)||((this.faithfulness!= null)&&this.faithfulness.equals(rhs.faithfulness))))&&((this.contextPrecision == rhs.contextPrecision)||((this.contextPrecision!= null)&&this.contextPrecision.equals(rhs.contextPrecision))))&&((this.hallucinationRate == rhs.hallucinationRate)||((this.hallucinationRate!= null)&&this.hallucinationRate.equals(rhs.hallucinationRate))));
    }

}
