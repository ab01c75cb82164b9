/*
 * Records which of eight listed high-risk system areas apply, as nullable Boolean flags, together
 * with any extra JSON keys, and Jackson reads and writes it. Declared keys go through the
 * annotated getters and setters. Every other key in the input is passed to setAdditionalProperty
 * and kept in an ordered map, and getAdditionalProperties writes those entries back out as
 * top-level properties. Each flag can be true, false or null, and null flags are left out of the
 * output. The with methods change and return the same instance, and equals and hashCode cover all
 * eight flags plus the extra-property map.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;

import java.util.LinkedHashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"criticalInfrastructure", "educationVocationalTraining", "employment", "essentialPrivateServices", "essentialPublicServices", "lawEnforcement", "migrationAsylumBorderControl", "administrationOfJustice"})
public class HighRiskSystems {

    /**
     * Annex III(1): Critical infrastructure (transport, water, gas, electricity, etc.)
     *
     */
    @JsonProperty("criticalInfrastructure")
    @JsonPropertyDescription("Annex III(1): Critical infrastructure (transport, water, gas, electricity, etc.)")
    private Boolean criticalInfrastructure;
    /**
     * Annex III(3): Education and vocational training
     *
     */
    @JsonProperty("educationVocationalTraining")
    @JsonPropertyDescription("Annex III(3): Education and vocational training")
    private Boolean educationVocationalTraining;
    /**
     * Annex III(4): Employment, workers management, and access to self-employment
     *
     */
    @JsonProperty("employment")
    @JsonPropertyDescription("Annex III(4): Employment, workers management, and access to self-employment")
    private Boolean employment;
    /**
     * Annex III(5): Access to essential private services (credit, insurance, etc.)
     *
     */
    @JsonProperty("essentialPrivateServices")
    @JsonPropertyDescription("Annex III(5): Access to essential private services (credit, insurance, etc.)")
    private Boolean essentialPrivateServices;
    /**
     * Annex III(6): Law enforcement
     *
     */
    @JsonProperty("essentialPublicServices")
    @JsonPropertyDescription("Annex III(6): Law enforcement")
    private Boolean essentialPublicServices;
    /**
     * Annex III(6): Law enforcement purposes
     *
     */
    @JsonProperty("lawEnforcement")
    @JsonPropertyDescription("Annex III(6): Law enforcement purposes")
    private Boolean lawEnforcement;
    /**
     * Annex III(7): Migration, asylum, and border control management
     *
     */
    @JsonProperty("migrationAsylumBorderControl")
    @JsonPropertyDescription("Annex III(7): Migration, asylum, and border control management")
    private Boolean migrationAsylumBorderControl;
    /**
     * Annex III(8): Administration of justice and democratic processes
     *
     */
    @JsonProperty("administrationOfJustice")
    @JsonPropertyDescription("Annex III(8): Administration of justice and democratic processes")
    private Boolean administrationOfJustice;
    // @JsonIgnore stops the map itself from being written as a property named
    // additionalProperties, so its entries go in and out through the any-setter and any-getter
    // instead. LinkedHashMap keeps keys in the order they were read or added, and they are written
    // back in that order. @Valid lets a validator cascade into the stored values.
    @JsonIgnore
    @Valid
    private Map<String, Object> additionalProperties = new LinkedHashMap<String, Object>();

    /**
     * Annex III(1): Critical infrastructure (transport, water, gas, electricity, etc.)
     *
     */
    @JsonProperty("criticalInfrastructure")
    public Boolean getCriticalInfrastructure() {
        // Returns null when the key was absent, and callers must tell that apart from false;
        // unboxing the result straight into a boolean throws NullPointerException when it is null.
        return criticalInfrastructure;
    }

    /**
     * Annex III(1): Critical infrastructure (transport, water, gas, electricity, etc.)
     *
     */
    @JsonProperty("criticalInfrastructure")
    public void setCriticalInfrastructure(Boolean criticalInfrastructure) {
        // Passing null removes the key from serialized output, because the class writes only
        // non-null values.
        this.criticalInfrastructure = criticalInfrastructure;
    }

    // Sets the flag on this same instance and returns it, so several flags can be set in one
    // chained expression.
    public HighRiskSystems withCriticalInfrastructure(Boolean criticalInfrastructure) {
        this.criticalInfrastructure = criticalInfrastructure;
        return this;
    }

    /**
     * Annex III(3): Education and vocational training
     *
     */
    @JsonProperty("educationVocationalTraining")
    public Boolean getEducationVocationalTraining() {
        // The getters for all eight flags work alike: each returns the stored Boolean with no
        // default, so every flag reads null until JSON or a setter supplies a value.
        return educationVocationalTraining;
    }

    /**
     * Annex III(3): Education and vocational training
     *
     */
    @JsonProperty("educationVocationalTraining")
    public void setEducationVocationalTraining(Boolean educationVocationalTraining) {
        this.educationVocationalTraining = educationVocationalTraining;
    }

    public HighRiskSystems withEducationVocationalTraining(Boolean educationVocationalTraining) {
        this.educationVocationalTraining = educationVocationalTraining;
        return this;
    }

    /**
     * Annex III(4): Employment, workers management, and access to self-employment
     *
     */
    @JsonProperty("employment")
    public Boolean getEmployment() {
        return employment;
    }

    /**
     * Annex III(4): Employment, workers management, and access to self-employment
     *
     */
    @JsonProperty("employment")
    public void setEmployment(Boolean employment) {
        this.employment = employment;
    }

    public HighRiskSystems withEmployment(Boolean employment) {
        this.employment = employment;
        return this;
    }

    /**
     * Annex III(5): Access to essential private services (credit, insurance, etc.)
     *
     */
    @JsonProperty("essentialPrivateServices")
    public Boolean getEssentialPrivateServices() {
        return essentialPrivateServices;
    }

    /**
     * Annex III(5): Access to essential private services (credit, insurance, etc.)
     *
     */
    @JsonProperty("essentialPrivateServices")
    public void setEssentialPrivateServices(Boolean essentialPrivateServices) {
        this.essentialPrivateServices = essentialPrivateServices;
    }

    public HighRiskSystems withEssentialPrivateServices(Boolean essentialPrivateServices) {
        this.essentialPrivateServices = essentialPrivateServices;
        return this;
    }

    /**
     * Annex III(6): Law enforcement
     *
     */
    @JsonProperty("essentialPublicServices")
    public Boolean getEssentialPublicServices() {
        return essentialPublicServices;
    }

    /**
     * Annex III(6): Law enforcement
     *
     */
    @JsonProperty("essentialPublicServices")
    public void setEssentialPublicServices(Boolean essentialPublicServices) {
        // Bound to the JSON key essentialPublicServices; it is a separate field from
        // lawEnforcement below, and each is compared and hashed on its own.
        this.essentialPublicServices = essentialPublicServices;
    }

    public HighRiskSystems withEssentialPublicServices(Boolean essentialPublicServices) {
        this.essentialPublicServices = essentialPublicServices;
        return this;
    }

    /**
     * Annex III(6): Law enforcement purposes
     *
     */
    @JsonProperty("lawEnforcement")
    public Boolean getLawEnforcement() {
        return lawEnforcement;
    }

    /**
     * Annex III(6): Law enforcement purposes
     *
     */
    @JsonProperty("lawEnforcement")
    public void setLawEnforcement(Boolean lawEnforcement) {
        this.lawEnforcement = lawEnforcement;
    }

    public HighRiskSystems withLawEnforcement(Boolean lawEnforcement) {
        this.lawEnforcement = lawEnforcement;
        return this;
    }

    /**
     * Annex III(7): Migration, asylum, and border control management
     *
     */
    @JsonProperty("migrationAsylumBorderControl")
    public Boolean getMigrationAsylumBorderControl() {
        return migrationAsylumBorderControl;
    }

    /**
     * Annex III(7): Migration, asylum, and border control management
     *
     */
    @JsonProperty("migrationAsylumBorderControl")
    public void setMigrationAsylumBorderControl(Boolean migrationAsylumBorderControl) {
        this.migrationAsylumBorderControl = migrationAsylumBorderControl;
    }

    public HighRiskSystems withMigrationAsylumBorderControl(Boolean migrationAsylumBorderControl) {
        this.migrationAsylumBorderControl = migrationAsylumBorderControl;
        return this;
    }

    /**
     * Annex III(8): Administration of justice and democratic processes
     *
     */
    @JsonProperty("administrationOfJustice")
    public Boolean getAdministrationOfJustice() {
        return administrationOfJustice;
    }

    /**
     * Annex III(8): Administration of justice and democratic processes
     *
     */
    @JsonProperty("administrationOfJustice")
    public void setAdministrationOfJustice(Boolean administrationOfJustice) {
        this.administrationOfJustice = administrationOfJustice;
    }

    public HighRiskSystems withAdministrationOfJustice(Boolean administrationOfJustice) {
        this.administrationOfJustice = administrationOfJustice;
        return this;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller puts into it are serialized and
        // count in equals and hashCode.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this for each input key that no declared property claims; a repeated key
        // replaces the earlier value in the map, so the last value wins.
        this.additionalProperties.put(name, value);
    }

    // Writes into the same map as setAdditionalProperty under the same replace-on-duplicate rule,
    // then returns this instance for chaining.
    public HighRiskSystems withAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with the class name and the identity hash in hex, so this prefix differs between
        // objects even when they are equal.
        sb.append(HighRiskSystems.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("criticalInfrastructure");
        sb.append('=');
        sb.append(((this.criticalInfrastructure == null)?"<null>":this.criticalInfrastructure));
        sb.append(',');
        sb.append("educationVocationalTraining");
        sb.append('=');
        sb.append(((this.educationVocationalTraining == null)?"<null>":this.educationVocationalTraining));
        sb.append(',');
        sb.append("employment");
        sb.append('=');
        sb.append(((this.employment == null)?"<null>":this.employment));
        sb.append(',');
        sb.append("essentialPrivateServices");
        sb.append('=');
        sb.append(((this.essentialPrivateServices == null)?"<null>":this.essentialPrivateServices));
        sb.append(',');
        sb.append("essentialPublicServices");
        sb.append('=');
        sb.append(((this.essentialPublicServices == null)?"<null>":this.essentialPublicServices));
        sb.append(',');
        sb.append("lawEnforcement");
        sb.append('=');
        sb.append(((this.lawEnforcement == null)?"<null>":this.lawEnforcement));
        sb.append(',');
        sb.append("migrationAsylumBorderControl");
        sb.append('=');
        sb.append(((this.migrationAsylumBorderControl == null)?"<null>":this.migrationAsylumBorderControl));
        sb.append(',');
        sb.append("administrationOfJustice");
        sb.append('=');
        sb.append(((this.administrationOfJustice == null)?"<null>":this.administrationOfJustice));
        sb.append(',');
        sb.append("additionalProperties");
        sb.append('=');
        // The map prints through its own toString, in the form {key=value, ...}, keeping insertion
        // order.
        sb.append(((this.additionalProperties == null)?"<null>":this.additionalProperties));
        sb.append(',');
        // Each field ends with a comma, and this turns the last one into ']', so the text ends
        // with additionalProperties={}] when there are no extra keys.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so false and
        // null hash differently. For example, with only criticalInfrastructure set to true:
        // 1*31+1231 = 1262, and every later step multiplies by 31 and adds that field's hash. The
        // field order here differs from the declaration order, but the set of fields matches
        // equals.
        result = ((result* 31)+((this.criticalInfrastructure == null)? 0 :this.criticalInfrastructure.hashCode()));
        result = ((result* 31)+((this.educationVocationalTraining == null)? 0 :this.educationVocationalTraining.hashCode()));
        result = ((result* 31)+((this.lawEnforcement == null)? 0 :this.lawEnforcement.hashCode()));
        result = ((result* 31)+((this.employment == null)? 0 :this.employment.hashCode()));
        // An empty map hashes to 0 just as null does; equals still treats the two as different,
        // which the hash contract allows.
        result = ((result* 31)+((this.additionalProperties == null)? 0 :this.additionalProperties.hashCode()));
        result = ((result* 31)+((this.migrationAsylumBorderControl == null)? 0 :this.migrationAsylumBorderControl.hashCode()));
        result = ((result* 31)+((this.essentialPrivateServices == null)? 0 :this.essentialPrivateServices.hashCode()));
        result = ((result* 31)+((this.administrationOfJustice == null)? 0 :this.administrationOfJustice.hashCode()));
        result = ((result* 31)+((this.essentialPublicServices == null)? 0 :this.essentialPublicServices.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HighRiskSystems) == false) {
            return false;
        }
        HighRiskSystems rhs = ((HighRiskSystems) other);
        // Compares each of the nine fields null-safely. Two objects with the same flags but
        // different extra keys are unequal. The instanceof test also lets subclass instances
        // through to the field comparison.
        return ((((((((((this.criticalInfrastructure == rhs.criticalInfrastructure)||((this.criticalInfrastructure!= null)&&this.criticalInfrastructure.equals(rhs.criticalInfrastructure)))&&((this.educationVocationalTraining == rhs.educationVocationalTraining)||((this.educationVocationalTraining!= null)&&this.educationVocationalTraining.equals(rhs.educationVocationalTraining))))&&((this.lawEnforcement == rhs.lawEnforcement)||((this.lawEnforcement!= null)&&this.lawEnforcement.equals(rhs.lawEnforcement))))&&((this.employment == rhs.employment)||((this.employment!= null)&&this.employment.equals(rhs.employment))))&&((this.additionalProperties == rhs.additionalProperties)||((this.additionalProperties!= null)&&this.additionalProperties.equals(rhs.additionalProperties))))&&((this.migrationAsylumBorderControl == rhs.migrationAsylumBorderControl)||((this.migrationAsylumBorderControl!= null)&&this.migrationAsylumBorderControl.equals(rhs.migrationAsylumBorderControl))))&&((this.essentialPrivateServices == rhs.essentialPrivateServices)||((this.essentialPrivateServices!= null)&&this.essentialPrivateServices.equals(rhs.essentialPrivateServices))))&&((this.administrationOfJustice == rhs.administrationOfJustice)||((this.administrationOfJustice!= null)&&this.administrationOfJustice.equals(rhs.administrationOfJustice))))&&((this.essentialPublicServices == rhs.essentialPublicServices)||((this.essentialPublicServices!= null)&&this.essentialPublicServices.equals(rhs.essentialPublicServices))));
    }

}
