/*
 * Holds one EU AI Act compliance record as a mutable Jackson data object: a risk class drawn from
 * a four-value enum, a free-text rationale, and four nested assessment objects. Jackson reads and
 * writes it through the @JsonProperty getters and setters, skips null fields, and writes keys in
 * the listed order. Bean Validation descends into the four nested objects marked @Valid. The with
 * methods set the same fields as the setters but return this for chaining, and equals, hashCode
 * and toString all read every field.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops each null field from the serialized JSON, so an instance with nothing set writes
 * as {}. The order list only fixes the key sequence on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "riskClassification",
    "riskRationale",
    "prohibitedPractices",
    "highRiskSystems",
    "conformityAssessment",
    "transparencyObligations"
})
public class EUAIActCompliance {

    /**
     * Risk classification under EU AI Act
     *
     */
    @JsonProperty("riskClassification")
    @JsonPropertyDescription("Risk classification under EU AI Act")
    private EUAIActCompliance.RiskClassification riskClassification;
    /**
     * Rationale for the risk classification
     *
     */
    @JsonProperty("riskRationale")
    @JsonPropertyDescription("Rationale for the risk classification")
    private String riskRationale;
    /**
     * Article 5 prohibited AI practices assessment
     *
     */
    @JsonProperty("prohibitedPractices")
    @JsonPropertyDescription("Article 5 prohibited AI practices assessment")
    @Valid
    private ProhibitedPractices prohibitedPractices;
    /**
     * Article 6 high-risk AI systems assessment
     *
     */
    @JsonProperty("highRiskSystems")
    @JsonPropertyDescription("Article 6 high-risk AI systems assessment")
    @Valid
    private HighRiskSystems highRiskSystems;
    /**
     * Conformity assessment status
     *
     */
    @JsonProperty("conformityAssessment")
    @JsonPropertyDescription("Conformity assessment status")
    @Valid
    private ConformityAssessment conformityAssessment;
    /**
     * Article 50 transparency obligations
     *
     */
    @JsonProperty("transparencyObligations")
    @JsonPropertyDescription("Article 50 transparency obligations")
    @Valid
    private TransparencyObligations transparencyObligations;

    /**
     * Risk classification under EU AI Act
     *
     * @return
     * The riskClassification
     */
    @JsonProperty("riskClassification")
    public EUAIActCompliance.RiskClassification getRiskClassification() {
        return riskClassification;
    }

    /**
     * Risk classification under EU AI Act
     *
     * @param riskClassification
     * The riskClassification
     */
    @JsonProperty("riskClassification")
    public void setRiskClassification(EUAIActCompliance.RiskClassification riskClassification) {
        // Jackson calls this setter during deserialization because of the @JsonProperty name.
        // Passing null clears the field, which then vanishes from serialized output.
        this.riskClassification = riskClassification;
    }

    // Assigns in place and returns this same instance rather than a copy. A chain such as new
    // EUAIActCompliance().withRiskClassification(RiskClassification.HIGH).withRiskRationale(...)
    // therefore builds one object, and it also alters any reference already shared.
    public EUAIActCompliance withRiskClassification(EUAIActCompliance.RiskClassification riskClassification) {
        this.riskClassification = riskClassification;
        return this;
    }

    /**
     * Rationale for the risk classification
     *
     * @return
     * The riskRationale
     */
    @JsonProperty("riskRationale")
    public String getRiskRationale() {
        return riskRationale;
    }

    /**
     * Rationale for the risk classification
     *
     * @param riskRationale
     * The riskRationale
     */
    @JsonProperty("riskRationale")
    public void setRiskRationale(String riskRationale) {
        this.riskRationale = riskRationale;
    }

    public EUAIActCompliance withRiskRationale(String riskRationale) {
        this.riskRationale = riskRationale;
        return this;
    }

    /**
     * Article 5 prohibited AI practices assessment
     *
     * @return
     * The prohibitedPractices
     */
    @JsonProperty("prohibitedPractices")
    public ProhibitedPractices getProhibitedPractices() {
        return prohibitedPractices;
    }

    /**
     * Article 5 prohibited AI practices assessment
     *
     * @param prohibitedPractices
     * The prohibitedPractices
     */
    @JsonProperty("prohibitedPractices")
    public void setProhibitedPractices(ProhibitedPractices prohibitedPractices) {
        this.prohibitedPractices = prohibitedPractices;
    }

    // The nested object is kept by reference, so later changes made through the caller's handle
    // show up here and in equals and hashCode.
    public EUAIActCompliance withProhibitedPractices(ProhibitedPractices prohibitedPractices) {
        this.prohibitedPractices = prohibitedPractices;
        return this;
    }

    /**
     * Article 6 high-risk AI systems assessment
     *
     * @return
     * The highRiskSystems
     */
    @JsonProperty("highRiskSystems")
    public HighRiskSystems getHighRiskSystems() {
        return highRiskSystems;
    }

    /**
     * Article 6 high-risk AI systems assessment
     *
     * @param highRiskSystems
     * The highRiskSystems
     */
    @JsonProperty("highRiskSystems")
    public void setHighRiskSystems(HighRiskSystems highRiskSystems) {
        this.highRiskSystems = highRiskSystems;
    }

    public EUAIActCompliance withHighRiskSystems(HighRiskSystems highRiskSystems) {
        this.highRiskSystems = highRiskSystems;
        return this;
    }

    /**
     * Conformity assessment status
     *
     * @return
     * The conformityAssessment
     */
    @JsonProperty("conformityAssessment")
    public ConformityAssessment getConformityAssessment() {
        return conformityAssessment;
    }

    /**
     * Conformity assessment status
     *
     * @param conformityAssessment
     * The conformityAssessment
     */
    @JsonProperty("conformityAssessment")
    public void setConformityAssessment(ConformityAssessment conformityAssessment) {
        this.conformityAssessment = conformityAssessment;
    }

    public EUAIActCompliance withConformityAssessment(ConformityAssessment conformityAssessment) {
        this.conformityAssessment = conformityAssessment;
        return this;
    }

    /**
     * Article 50 transparency obligations
     *
     * @return
     * The transparencyObligations
     */
    @JsonProperty("transparencyObligations")
    public TransparencyObligations getTransparencyObligations() {
        return transparencyObligations;
    }

    /**
     * Article 50 transparency obligations
     *
     * @param transparencyObligations
     * The transparencyObligations
     */
    @JsonProperty("transparencyObligations")
    public void setTransparencyObligations(TransparencyObligations transparencyObligations) {
        this.transparencyObligations = transparencyObligations;
    }

    public EUAIActCompliance withTransparencyObligations(TransparencyObligations transparencyObligations) {
        this.transparencyObligations = transparencyObligations;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, not hashCode(), so two equal instances still print
        // different hex after the @.
        sb.append(EUAIActCompliance.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("riskClassification");
        sb.append('=');
        // Enum fields print through RiskClassification.toString, which gives the wire string such
        // as High. Nested objects rely on their own toString, and a null field prints as <null>.
        sb.append(((this.riskClassification == null)?"<null>":this.riskClassification));
        sb.append(',');
        sb.append("riskRationale");
        sb.append('=');
        sb.append(((this.riskRationale == null)?"<null>":this.riskRationale));
        sb.append(',');
        sb.append("prohibitedPractices");
        sb.append('=');
        sb.append(((this.prohibitedPractices == null)?"<null>":this.prohibitedPractices));
        sb.append(',');
        sb.append("highRiskSystems");
        sb.append('=');
        sb.append(((this.highRiskSystems == null)?"<null>":this.highRiskSystems));
        sb.append(',');
        sb.append("conformityAssessment");
        sb.append('=');
        sb.append(((this.conformityAssessment == null)?"<null>":this.conformityAssessment));
        sb.append(',');
        sb.append("transparencyObligations");
        sb.append('=');
        sb.append(((this.transparencyObligations == null)?"<null>":this.transparencyObligations));
        // Every field block ends with a comma, so the check below always finds one after the last
        // field and overwrites it with the closing bracket, giving
        // ...,transparencyObligations=<null>].
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the six fields with the multiply-by-31 step, and each null counts as 0. Any field
        // added to equals must be added here too, so that equal objects keep equal hashes.
        int result = 1;
        result = ((result* 31)+((this.riskRationale == null)? 0 :this.riskRationale.hashCode()));
        // Enum hashCode is identity-based, so this value can change between JVM runs and should
        // not be stored or compared across processes.
        result = ((result* 31)+((this.riskClassification == null)? 0 :this.riskClassification.hashCode()));
        result = ((result* 31)+((this.prohibitedPractices == null)? 0 :this.prohibitedPractices.hashCode()));
        result = ((result* 31)+((this.conformityAssessment == null)? 0 :this.conformityAssessment.hashCode()));
        result = ((result* 31)+((this.transparencyObligations == null)? 0 :this.transparencyObligations.hashCode()));
        result = ((result* 31)+((this.highRiskSystems == null)? 0 :this.highRiskSystems.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test rejects null as well as other types, and it lets a subclass instance
        // compare equal on these six fields.
        if ((other instanceof EUAIActCompliance) == false) {
            return false;
        }
        EUAIActCompliance rhs = ((EUAIActCompliance) other);
        // Each field matches when both references are identical, including both null, or when this
        // side is non-null and equals the other. The && chain stops at the first differing field.
        return (((((((this.riskRationale == rhs.riskRationale)||((this.riskRationale!= null)&&this.riskRationale.equals(rhs.riskRationale)))&&((this.riskClassification == rhs.riskClassification)||((this.riskClassification!= null)&&this.riskClassification.equals(rhs.riskClassification))))&&((this.prohibitedPractices == rhs.prohibitedPractices)||((this.prohibitedPractices!= null)&&this.prohibitedPractices.equals(rhs.prohibitedPractices))))&&((this.conformityAssessment == rhs.conformityAssessment)||((this.conformityAssessment!= null)&&this.conformityAssessment.equals(rhs.conformityAssessment))))&&((this.transparencyObligations == rhs.transparencyObligations)||((this.transparencyObligations!= null)&&this.transparencyObligations.equals(rhs.transparencyObligations))))&&((this.highRiskSystems == rhs.highRiskSystems)||((this.highRiskSystems!= null)&&this.highRiskSystems.equals(rhs.highRiskSystems))));
    }


    /**
     * Risk classification under EU AI Act
     *
     */
    public enum RiskClassification {

        /**
         * Each constant carries the exact string used in JSON, so HIGH is written and read as
         * High.
         */
        MINIMAL("Minimal"),
        LIMITED("Limited"),
        HIGH("High"),
        UNACCEPTABLE("Unacceptable");
        private final String value;
        /**
         * This map is declared after the constants, so it is initialized only once all four exist,
         * and the constructor must not touch it. Two constants sharing a value would leave only
         * the later one in the map.
         */
        private final static Map<String, EUAIActCompliance.RiskClassification> CONSTANTS = new HashMap<>();

        static {
            for (EUAIActCompliance.RiskClassification c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        RiskClassification(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire string, not the constant name, so logs show Unacceptable rather
            // than UNACCEPTABLE. Enum.valueOf still expects the upper-case name.
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        /**
         * Jackson builds the enum by passing the JSON string here. Matching is exact and
         * case-sensitive, so Minimal succeeds while MINIMAL or minimal fail.
         */
        @JsonCreator
        public static EUAIActCompliance.RiskClassification fromValue(String value) {
            EUAIActCompliance.RiskClassification constant = CONSTANTS.get(value);
            if (constant == null) {
                // An unknown string throws with the offending value as the message, and so does
                // null, since HashMap.get(null) finds no entry. Deserialization then fails rather
                // than leaving the field null.
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
