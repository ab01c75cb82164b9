/*
 * Holds the search configuration read from and written to JSON by Jackson. It has six properties:
 * global settings, per-asset configurations, a default configuration, allowed field lists, field
 * value boost lists and natural language query settings. Each property has a getter and a setter
 * bound to the same JSON name, plus a fluent with-method that assigns it and returns this so calls
 * can be chained. The three lists start as empty ArrayLists and the other fields start null, and
 * @Valid cascades Bean Validation into every nested object. equals and hashCode compare all six
 * fields by value, and toString prints them.
 */
package org.priledor.schema.api.search;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops only null properties when writing, so an untouched instance still writes the
 * three lists as empty arrays while omitting the three null objects; the property order fixes
 * output order only and has no effect on equals or hashCode.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "globalSettings",
    "assetTypeConfigurations",
    "defaultConfiguration",
    "allowedFields",
    "allowedFieldValueBoosts",
    "nlqConfiguration"
})
public class SearchSettings {

    // @Valid runs the nested object's own constraints during validation; a null value is skipped
    // rather than rejected.
    @JsonProperty("globalSettings")
    @Valid
    private GlobalSettings globalSettings;
    /**
     * List of per-asset search configurations that override the global settings.
     */
    @JsonProperty("assetTypeConfigurations")
    @JsonPropertyDescription("List of per-asset search configurations that override the global settings.")
    @Valid
    private List<AssetTypeConfiguration> assetTypeConfigurations = new ArrayList<AssetTypeConfiguration>();
    // Uses the same type as the entries of assetTypeConfigurations but is stored separately and
    // starts null, so it is absent from written JSON until set.
    @JsonProperty("defaultConfiguration")
    @Valid
    private AssetTypeConfiguration defaultConfiguration;
    /**
     * Configurations of allowed searchable fields for each entity type
     */
    @JsonProperty("allowedFields")
    @JsonPropertyDescription("Configurations of allowed searchable fields for each entity type")
    @Valid
    private List<AllowedSearchFields> allowedFields = new ArrayList<AllowedSearchFields>();
    /**
     * Configurations of allowed field value boost fields for each entity type
     */
    @JsonProperty("allowedFieldValueBoosts")
    @JsonPropertyDescription("Configurations of allowed field value boost fields for each entity type")
    @Valid
    private List<AllowedFieldValueBoostFields> allowedFieldValueBoosts = new ArrayList<AllowedFieldValueBoostFields>();
    /**
     * Configuration for Natural Language Query capabilities
     */
    @JsonProperty("nlqConfiguration")
    @JsonPropertyDescription("Configuration for Natural Language Query capabilities")
    @Valid
    private NLQConfiguration nlqConfiguration;

    @JsonProperty("globalSettings")
    public GlobalSettings getGlobalSettings() {
        return globalSettings;
    }

    @JsonProperty("globalSettings")
    public void setGlobalSettings(GlobalSettings globalSettings) {
        this.globalSettings = globalSettings;
    }

    // Not annotated for Jackson, so only setGlobalSettings is used on deserialization; the
    // with-form exists for chained construction such as new
    // SearchSettings().withGlobalSettings(g).withNlqConfiguration(n).
    public SearchSettings withGlobalSettings(GlobalSettings globalSettings) {
        this.globalSettings = globalSettings;
        return this;
    }

    /**
     * List of per-asset search configurations that override the global settings.
     */
    @JsonProperty("assetTypeConfigurations")
    public List<AssetTypeConfiguration> getAssetTypeConfigurations() {
        // Returns the stored list itself, so adding to it changes this object's equals and
        // hashCode results.
        return assetTypeConfigurations;
    }

    /**
     * List of per-asset search configurations that override the global settings.
     */
    @JsonProperty("assetTypeConfigurations")
    public void setAssetTypeConfigurations(List<AssetTypeConfiguration> assetTypeConfigurations) {
        // Stores the caller's list reference as given; passing null replaces the empty default,
        // after which the getter returns null and the property is left out of written JSON.
        this.assetTypeConfigurations = assetTypeConfigurations;
    }

    public SearchSettings withAssetTypeConfigurations(List<AssetTypeConfiguration> assetTypeConfigurations) {
        this.assetTypeConfigurations = assetTypeConfigurations;
        return this;
    }

    @JsonProperty("defaultConfiguration")
    public AssetTypeConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    @JsonProperty("defaultConfiguration")
    public void setDefaultConfiguration(AssetTypeConfiguration defaultConfiguration) {
        this.defaultConfiguration = defaultConfiguration;
    }

    public SearchSettings withDefaultConfiguration(AssetTypeConfiguration defaultConfiguration) {
        this.defaultConfiguration = defaultConfiguration;
        return this;
    }

    /**
     * Configurations of allowed searchable fields for each entity type
     */
    @JsonProperty("allowedFields")
    public List<AllowedSearchFields> getAllowedFields() {
        return allowedFields;
    }

    /**
     * Configurations of allowed searchable fields for each entity type
     */
    @JsonProperty("allowedFields")
    public void setAllowedFields(List<AllowedSearchFields> allowedFields) {
        this.allowedFields = allowedFields;
    }

    public SearchSettings withAllowedFields(List<AllowedSearchFields> allowedFields) {
        // Same reference semantics as the setter: later changes to the passed list show through
        // this object.
        this.allowedFields = allowedFields;
        return this;
    }

    /**
     * Configurations of allowed field value boost fields for each entity type
     */
    @JsonProperty("allowedFieldValueBoosts")
    public List<AllowedFieldValueBoostFields> getAllowedFieldValueBoosts() {
        return allowedFieldValueBoosts;
    }

    /**
     * Configurations of allowed field value boost fields for each entity type
     */
    @JsonProperty("allowedFieldValueBoosts")
    public void setAllowedFieldValueBoosts(List<AllowedFieldValueBoostFields> allowedFieldValueBoosts) {
        this.allowedFieldValueBoosts = allowedFieldValueBoosts;
    }

    public SearchSettings withAllowedFieldValueBoosts(List<AllowedFieldValueBoostFields> allowedFieldValueBoosts) {
        this.allowedFieldValueBoosts = allowedFieldValueBoosts;
        return this;
    }

    /**
     * Configuration for Natural Language Query capabilities
     */
    @JsonProperty("nlqConfiguration")
    public NLQConfiguration getNlqConfiguration() {
        return nlqConfiguration;
    }

    /**
     * Configuration for Natural Language Query capabilities
     */
    @JsonProperty("nlqConfiguration")
    public void setNlqConfiguration(NLQConfiguration nlqConfiguration) {
        this.nlqConfiguration = nlqConfiguration;
    }

    public SearchSettings withNlqConfiguration(NLQConfiguration nlqConfiguration) {
        // Last fluent method; like the others it mutates this instance rather than producing a
        // copy.
        this.nlqConfiguration = nlqConfiguration;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Header is the fully qualified class name, '@' and the identity hash in hex, so two equal
        // instances still print differently.
        sb.append(SearchSettings.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("globalSettings");
        sb.append('=');
        // Null fields print as "<null>"; nested objects and lists print through their own
        // toString.
        sb.append(((this.globalSettings == null)?"<null>":this.globalSettings));
        sb.append(',');
        sb.append("assetTypeConfigurations");
        sb.append('=');
        sb.append(((this.assetTypeConfigurations == null)?"<null>":this.assetTypeConfigurations));
        sb.append(',');
        sb.append("defaultConfiguration");
        sb.append('=');
        sb.append(((this.defaultConfiguration == null)?"<null>":this.defaultConfiguration));
        sb.append(',');
        sb.append("allowedFields");
        sb.append('=');
        sb.append(((this.allowedFields == null)?"<null>":this.allowedFields));
        sb.append(',');
        sb.append("allowedFieldValueBoosts");
        sb.append('=');
        sb.append(((this.allowedFieldValueBoosts == null)?"<null>":this.allowedFieldValueBoosts));
        sb.append(',');
        sb.append("nlqConfiguration");
        sb.append('=');
        sb.append(((this.nlqConfiguration == null)?"<null>":this.nlqConfiguration));
        sb.append(',');
        // Every field append ends with a comma, so the trailing comma is overwritten with ']'; the
        // else branch would run only if no field had been appended.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 31 and adds its hash, with 0 for null and
        // int overflow wrapping. For a fresh instance (empty lists hash to 1, other fields null)
        // the order list, null, list, null, null, list gives 1 → 32 → 992 → 30753 → 953343 →
        // 29553633 → 916162624.
        int result = 1;
        result = ((result* 31)+((this.assetTypeConfigurations == null)? 0 :this.assetTypeConfigurations.hashCode()));
        result = ((result* 31)+((this.globalSettings == null)? 0 :this.globalSettings.hashCode()));
        result = ((result* 31)+((this.allowedFields == null)? 0 :this.allowedFields.hashCode()));
        result = ((result* 31)+((this.nlqConfiguration == null)? 0 :this.nlqConfiguration.hashCode()));
        result = ((result* 31)+((this.defaultConfiguration == null)? 0 :this.defaultConfiguration.hashCode()));
        result = ((result* 31)+((this.allowedFieldValueBoosts == null)? 0 :this.allowedFieldValueBoosts.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; also covers comparing an instance with itself when fields are null.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if ((other instanceof SearchSettings) == false) {
            return false;
        }
        SearchSettings rhs = ((SearchSettings) other);
        // A field matches when both references are the same (including both null) or when this
        // side is non-null and equals the other. Lists compare element by element in order. The
        // fields are the same six used by hashCode, so equal instances hash alike.
        return (((((((this.assetTypeConfigurations == rhs.assetTypeConfigurations)||((this.assetTypeConfigurations!= null)&&this.assetTypeConfigurations.equals(rhs.assetTypeConfigurations)))&&((this.globalSettings == rhs.globalSettings)||((this.globalSettings!= null)&&this.globalSettings.equals(rhs.globalSettings))))&&((this.allowedFields == rhs.allowedFields)||((this.allowedFields!= null)&&this.allowedFields.equals(rhs.allowedFields))))&&((this.nlqConfiguration == rhs.nlqConfiguration)||((this.nlqConfiguration!= null)&&this.nlqConfiguration.equals(rhs.nlqConfiguration))))&&((this.defaultConfiguration == rhs.defaultConfiguration)||((this.defaultConfiguration!= null)&&this.defaultConfiguration.equals(rhs.defaultConfiguration))))&&((this.allowedFieldValueBoosts == rhs.allowedFieldValueBoosts)||((this.allowedFieldValueBoosts!= null)&&this.allowedFieldValueBoosts.equals(rhs.allowedFieldValueBoosts))));
    }

}
