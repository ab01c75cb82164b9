/*
 * Holds one ethical AI assessment as a mutable Jackson data object with seven fields. Six are
 * graded ratings, each a nested enum with its own fixed set of wire strings, and the seventh is a
 * nested accountability object. Jackson serializes through the @JsonProperty getters and setters,
 * omits null fields and writes keys in the listed order. On input each rating string is mapped
 * back through its enum's fromValue lookup, so any unlisted spelling fails the read. Only the
 * accountability object is marked @Valid, so Bean Validation descends into that value alone, and
 * equals, hashCode and toString each cover all seven fields.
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
 * With NON_NULL, an assessment that sets only privacyLevel serializes as a single key,
 * privacyLevel, with the value Public.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "privacyLevel",
    "fairnessRisk",
    "biasMitigationCoverage",
    "reliabilitySafetyRisk",
    "transparencyLevel",
    "accountabilityMeasures",
    "environmentalConsciousness"
})
public class EthicalAIAssessment {

    /**
     * Level of privacy-sensitive data accessed
     *
     */
    @JsonProperty("privacyLevel")
    @JsonPropertyDescription("Level of privacy-sensitive data accessed")
    private PrivacyLevel privacyLevel;
    /**
     * Risk level for fairness and discrimination
     *
     */
    @JsonProperty("fairnessRisk")
    @JsonPropertyDescription("Risk level for fairness and discrimination")
    private FairnessRisk fairnessRisk;
    /**
     * Coverage of bias mitigation measures
     *
     */
    @JsonProperty("biasMitigationCoverage")
    @JsonPropertyDescription("Coverage of bias mitigation measures")
    private BiasMitigationCoverage biasMitigationCoverage;
    /**
     * Risk level for reliability and safety
     *
     */
    @JsonProperty("reliabilitySafetyRisk")
    @JsonPropertyDescription("Risk level for reliability and safety")
    private ReliabilitySafetyRisk reliabilitySafetyRisk;
    /**
     * Level of transparency in AI operations
     *
     */
    @JsonProperty("transparencyLevel")
    @JsonPropertyDescription("Level of transparency in AI operations")
    private TransparencyLevel transparencyLevel;
    /**
     * Accountability measures in place
     *
     */
    @JsonProperty("accountabilityMeasures")
    @JsonPropertyDescription("Accountability measures in place")
    @Valid
    private AccountabilityMeasures accountabilityMeasures;
    /**
     * Environmental impact risk level (carbon footprint, energy consumption)
     *
     */
    @JsonProperty("environmentalConsciousness")
    @JsonPropertyDescription("Environmental impact risk level (carbon footprint, energy consumption)")
    private EnvironmentalConsciousness environmentalConsciousness;

    /**
     * Level of privacy-sensitive data accessed
     *
     * @return
     * The privacyLevel
     */
    @JsonProperty("privacyLevel")
    public PrivacyLevel getPrivacyLevel() {
        return privacyLevel;
    }

    /**
     * Level of privacy-sensitive data accessed
     *
     * @param privacyLevel
     * The privacyLevel
     */
    @JsonProperty("privacyLevel")
    public void setPrivacyLevel(PrivacyLevel privacyLevel) {
        // Jackson uses these setters on input, and a missing JSON key never reaches them. The
        // field keeps its default null, which also happens when the key is present with a null
        // value.
        this.privacyLevel = privacyLevel;
    }

    // Mutates and returns this instance so that the with methods chain. For example, new
    // EthicalAIAssessment().withPrivacyLevel(PrivacyLevel.PUBLIC).withFairnessRisk(FairnessRisk.LOW)
    // fills two fields of one object.
    public EthicalAIAssessment withPrivacyLevel(PrivacyLevel privacyLevel) {
        this.privacyLevel = privacyLevel;
        return this;
    }

    /**
     * Risk level for fairness and discrimination
     *
     * @return
     * The fairnessRisk
     */
    @JsonProperty("fairnessRisk")
    public FairnessRisk getFairnessRisk() {
        return fairnessRisk;
    }

    /**
     * Risk level for fairness and discrimination
     *
     * @param fairnessRisk
     * The fairnessRisk
     */
    @JsonProperty("fairnessRisk")
    public void setFairnessRisk(FairnessRisk fairnessRisk) {
        this.fairnessRisk = fairnessRisk;
    }

    public EthicalAIAssessment withFairnessRisk(FairnessRisk fairnessRisk) {
        this.fairnessRisk = fairnessRisk;
        return this;
    }

    /**
     * Coverage of bias mitigation measures
     *
     * @return
     * The biasMitigationCoverage
     */
    @JsonProperty("biasMitigationCoverage")
    public BiasMitigationCoverage getBiasMitigationCoverage() {
        return biasMitigationCoverage;
    }

    /**
     * Coverage of bias mitigation measures
     *
     * @param biasMitigationCoverage
     * The biasMitigationCoverage
     */
    @JsonProperty("biasMitigationCoverage")
    public void setBiasMitigationCoverage(BiasMitigationCoverage biasMitigationCoverage) {
        this.biasMitigationCoverage = biasMitigationCoverage;
    }

    public EthicalAIAssessment withBiasMitigationCoverage(BiasMitigationCoverage biasMitigationCoverage) {
        this.biasMitigationCoverage = biasMitigationCoverage;
        return this;
    }

    /**
     * Risk level for reliability and safety
     *
     * @return
     * The reliabilitySafetyRisk
     */
    @JsonProperty("reliabilitySafetyRisk")
    public ReliabilitySafetyRisk getReliabilitySafetyRisk() {
        return reliabilitySafetyRisk;
    }

    /**
     * Risk level for reliability and safety
     *
     * @param reliabilitySafetyRisk
     * The reliabilitySafetyRisk
     */
    @JsonProperty("reliabilitySafetyRisk")
    public void setReliabilitySafetyRisk(ReliabilitySafetyRisk reliabilitySafetyRisk) {
        this.reliabilitySafetyRisk = reliabilitySafetyRisk;
    }

    // Takes a ReliabilitySafetyRisk, whose middle grade is MODERATE, not the MEDIUM of
    // FairnessRisk. The two enums are distinct types even where their constant names coincide, as
    // with LOW and HIGH.
    public EthicalAIAssessment withReliabilitySafetyRisk(ReliabilitySafetyRisk reliabilitySafetyRisk) {
        this.reliabilitySafetyRisk = reliabilitySafetyRisk;
        return this;
    }

    /**
     * Level of transparency in AI operations
     *
     * @return
     * The transparencyLevel
     */
    @JsonProperty("transparencyLevel")
    public TransparencyLevel getTransparencyLevel() {
        return transparencyLevel;
    }

    /**
     * Level of transparency in AI operations
     *
     * @param transparencyLevel
     * The transparencyLevel
     */
    @JsonProperty("transparencyLevel")
    public void setTransparencyLevel(TransparencyLevel transparencyLevel) {
        this.transparencyLevel = transparencyLevel;
    }

    public EthicalAIAssessment withTransparencyLevel(TransparencyLevel transparencyLevel) {
        this.transparencyLevel = transparencyLevel;
        return this;
    }

    /**
     * Accountability measures in place
     *
     * @return
     * The accountabilityMeasures
     */
    @JsonProperty("accountabilityMeasures")
    public AccountabilityMeasures getAccountabilityMeasures() {
        return accountabilityMeasures;
    }

    /**
     * Accountability measures in place
     *
     * @param accountabilityMeasures
     * The accountabilityMeasures
     */
    @JsonProperty("accountabilityMeasures")
    public void setAccountabilityMeasures(AccountabilityMeasures accountabilityMeasures) {
        this.accountabilityMeasures = accountabilityMeasures;
    }

    // The object is stored by reference, and equals and hashCode read it. Changing it after the
    // assessment has gone into a hash-based set or map as a key changes its hash, and lookups can
    // then miss it.
    public EthicalAIAssessment withAccountabilityMeasures(AccountabilityMeasures accountabilityMeasures) {
        this.accountabilityMeasures = accountabilityMeasures;
        return this;
    }

    /**
     * Environmental impact risk level (carbon footprint, energy consumption)
     *
     * @return
     * The environmentalConsciousness
     */
    @JsonProperty("environmentalConsciousness")
    public EnvironmentalConsciousness getEnvironmentalConsciousness() {
        return environmentalConsciousness;
    }

    /**
     * Environmental impact risk level (carbon footprint, energy consumption)
     *
     * @param environmentalConsciousness
     * The environmentalConsciousness
     */
    @JsonProperty("environmentalConsciousness")
    public void setEnvironmentalConsciousness(EnvironmentalConsciousness environmentalConsciousness) {
        this.environmentalConsciousness = environmentalConsciousness;
    }

    // Like the other with methods, this replaces any earlier value outright.
    public EthicalAIAssessment withEnvironmentalConsciousness(EnvironmentalConsciousness environmentalConsciousness) {
        this.environmentalConsciousness = environmentalConsciousness;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header uses the class name and identity hash in hex, which differ between equal
        // instances, so toString output cannot serve for equality checks.
        sb.append(EthicalAIAssessment.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("privacyLevel");
        sb.append('=');
        // Enum ratings print via their toString, so PERSONAL_DATA shows as PersonalData. A null
        // rating prints as <null>.
        sb.append(((this.privacyLevel == null)?"<null>":this.privacyLevel));
        sb.append(',');
        sb.append("fairnessRisk");
        sb.append('=');
        sb.append(((this.fairnessRisk == null)?"<null>":this.fairnessRisk));
        sb.append(',');
        sb.append("biasMitigationCoverage");
        sb.append('=');
        sb.append(((this.biasMitigationCoverage == null)?"<null>":this.biasMitigationCoverage));
        sb.append(',');
        sb.append("reliabilitySafetyRisk");
        sb.append('=');
        sb.append(((this.reliabilitySafetyRisk == null)?"<null>":this.reliabilitySafetyRisk));
        sb.append(',');
        sb.append("transparencyLevel");
        sb.append('=');
        sb.append(((this.transparencyLevel == null)?"<null>":this.transparencyLevel));
        sb.append(',');
        sb.append("accountabilityMeasures");
        sb.append('=');
        // This is the only non-enum field, and its text comes from
        // AccountabilityMeasures.toString.
        sb.append(((this.accountabilityMeasures == null)?"<null>":this.accountabilityMeasures));
        sb.append(',');
        sb.append("environmentalConsciousness");
        sb.append('=');
        sb.append(((this.environmentalConsciousness == null)?"<null>":this.environmentalConsciousness));
        // A trailing comma is always present after the seventh field, so the branch below swaps it
        // for a bracket and the text ends like ...environmentalConsciousness=LowRisk].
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
        // Computes result = result * 31 + fieldHash, starting from 1, over seven fields, with null
        // counting as 0 and int overflow wrapping. With every field null the result is 31^7 =
        // 27512614111, which wraps to 1742810335.
        int result = 1;
        result = ((result* 31)+((this.accountabilityMeasures == null)? 0 :this.accountabilityMeasures.hashCode()));
        // Enum hashCode comes from object identity, so an assessment with any rating set can hash
        // differently in another JVM run. Only hashing within a single process is stable.
        result = ((result* 31)+((this.privacyLevel == null)? 0 :this.privacyLevel.hashCode()));
        result = ((result* 31)+((this.reliabilitySafetyRisk == null)? 0 :this.reliabilitySafetyRisk.hashCode()));
        result = ((result* 31)+((this.environmentalConsciousness == null)? 0 :this.environmentalConsciousness.hashCode()));
        result = ((result* 31)+((this.transparencyLevel == null)? 0 :this.transparencyLevel.hashCode()));
        result = ((result* 31)+((this.fairnessRisk == null)? 0 :this.fairnessRisk.hashCode()));
        result = ((result* 31)+((this.biasMitigationCoverage == null)? 0 :this.biasMitigationCoverage.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and foreign types, while subclasses pass and are compared only on these
        // seven fields.
        if ((other instanceof EthicalAIAssessment) == false) {
            return false;
        }
        EthicalAIAssessment rhs = ((EthicalAIAssessment) other);
        // Compares the same seven fields as hashCode, in the same order, and stops at the first
        // mismatch. Enum fields match only on the identical constant, and two null fields count as
        // equal.
        return ((((((((this.accountabilityMeasures == rhs.accountabilityMeasures)||((this.accountabilityMeasures!= null)&&this.accountabilityMeasures.equals(rhs.accountabilityMeasures)))&&((this.privacyLevel == rhs.privacyLevel)||((this.privacyLevel!= null)&&this.privacyLevel.equals(rhs.privacyLevel))))&&((this.reliabilitySafetyRisk == rhs.reliabilitySafetyRisk)||((this.reliabilitySafetyRisk!= null)&&this.reliabilitySafetyRisk.equals(rhs.reliabilitySafetyRisk))))&&((this.environmentalConsciousness == rhs.environmentalConsciousness)||((this.environmentalConsciousness!= null)&&this.environmentalConsciousness.equals(rhs.environmentalConsciousness))))&&((this.transparencyLevel == rhs.transparencyLevel)||((this.transparencyLevel!= null)&&this.transparencyLevel.equals(rhs.transparencyLevel))))&&((this.fairnessRisk == rhs.fairnessRisk)||((this.fairnessRisk!= null)&&this.fairnessRisk.equals(rhs.fairnessRisk))))&&((this.biasMitigationCoverage == rhs.biasMitigationCoverage)||((this.biasMitigationCoverage!= null)&&this.biasMitigationCoverage.equals(rhs.biasMitigationCoverage))));
    }


    /**
     * Level of privacy-sensitive data accessed
     *
     */
    public enum PrivacyLevel {

        /**
         * Wire strings differ from constant names: PERSONAL_DATA reads and writes as PersonalData,
         * so JSON carrying PERSONAL_DATA is rejected.
         */
        PUBLIC("Public"),
        SENSITIVE("Sensitive"),
        PERSONAL_DATA("PersonalData");
        private final String value;
        /**
         * The static block below fills this map, and it runs after all constants are built because
         * the map is declared after them.
         */
        private final static Map<String, PrivacyLevel> CONSTANTS = new HashMap<>();

        static {
            for (PrivacyLevel c: values()) {
                // A repeated value string would overwrite the earlier entry, so the first constant
                // could no longer be reached through fromValue.
                CONSTANTS.put(c.value, c);
            }
        }

        PrivacyLevel(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Enum.valueOf and toString disagree here: valueOf wants PUBLIC, while toString gives
            // Public.
            return this.value;
        }

        @JsonValue
        public String value() {
            return this.value;
        }

        @JsonCreator
        public static PrivacyLevel fromValue(String value) {
            // The lookup is exact: Public maps to PUBLIC, while public throws. A null argument
            // finds no entry and throws as well.
            PrivacyLevel constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Risk level for fairness and discrimination
     *
     */
    public enum FairnessRisk {

        /**
         * The three grades are Low, Medium and High, and the strings match the constant names
         * apart from case. JSON written as LOW or low is still rejected.
         */
        LOW("Low"),
        MEDIUM("Medium"),
        HIGH("High");
        private final String value;
        private final static Map<String, FairnessRisk> CONSTANTS = new HashMap<>();

        static {
            for (FairnessRisk c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        FairnessRisk(String value) {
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
        public static FairnessRisk fromValue(String value) {
            // Throws IllegalArgumentException carrying the rejected text. For example, Moderate is
            // accepted by ReliabilitySafetyRisk but fails here.
            FairnessRisk constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Coverage of bias mitigation measures
     *
     */
    public enum BiasMitigationCoverage {

        /**
         * NONE is a real constant, not an absent value. An unset coverage is null and is left out
         * of the JSON, while NONE is written as None.
         */
        NONE("None"),
        PARTIAL("Partial"),
        FULL("Full");
        private final String value;
        private final static Map<String, BiasMitigationCoverage> CONSTANTS = new HashMap<>();

        static {
            for (BiasMitigationCoverage c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        BiasMitigationCoverage(String value) {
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
        public static BiasMitigationCoverage fromValue(String value) {
            BiasMitigationCoverage constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Risk level for reliability and safety
     *
     */
    public enum ReliabilitySafetyRisk {

        /**
         * The middle grade is Moderate, so sending Medium here throws even though FairnessRisk
         * accepts it.
         */
        LOW("Low"),
        MODERATE("Moderate"),
        HIGH("High");
        private final String value;
        private final static Map<String, ReliabilitySafetyRisk> CONSTANTS = new HashMap<>();

        static {
            for (ReliabilitySafetyRisk c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        ReliabilitySafetyRisk(String value) {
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
        public static ReliabilitySafetyRisk fromValue(String value) {
            ReliabilitySafetyRisk constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Level of transparency in AI operations
     *
     */
    public enum TransparencyLevel {

        /**
         * FULL_DISCLOSURE is written as FullDisclosure. NONE and PARTIAL share their strings with
         * BiasMitigationCoverage but are separate types, so values cannot be assigned across the
         * two.
         */
        NONE("None"),
        PARTIAL("Partial"),
        FULL_DISCLOSURE("FullDisclosure");
        private final String value;
        private final static Map<String, TransparencyLevel> CONSTANTS = new HashMap<>();

        static {
            for (TransparencyLevel c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        TransparencyLevel(String value) {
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
        public static TransparencyLevel fromValue(String value) {
            TransparencyLevel constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }


    /**
     * Environmental impact risk level (carbon footprint, energy consumption)
     *
     */
    public enum EnvironmentalConsciousness {

        /**
         * On the wire these grades carry a Risk suffix, as in LowRisk, MediumRisk and HighRisk,
         * unlike the plain Low and High of the other risk enums.
         */
        LOW_RISK("LowRisk"),
        MEDIUM_RISK("MediumRisk"),
        HIGH_RISK("HighRisk");
        private final String value;
        private final static Map<String, EnvironmentalConsciousness> CONSTANTS = new HashMap<>();

        static {
            for (EnvironmentalConsciousness c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        EnvironmentalConsciousness(String value) {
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
        public static EnvironmentalConsciousness fromValue(String value) {
            // Only LowRisk is accepted here, not Low. Any miss throws and aborts deserialization
            // of the containing assessment.
            EnvironmentalConsciousness constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

}
