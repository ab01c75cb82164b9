package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;

import org.priledor.schema.type.recognizers.RegexFlags;

/**
 * DenyList Recognizer
 * <p>
 * Recognizer configuration that identifies entities using a deny list of specific values.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "type",
    "denyList",
    "supportedEntity",
    "supportedLanguage",
    "regexFlags"
})
public class DenyListRecognizer {

    /**
     * Recognizer Type (Enum)
     * (Required)
     * 
     */
    @JsonProperty("type")
    @NotNull
    private Object type;
    /**
     * List of values to match against
     * (Required)
     * 
     */
    @JsonProperty("denyList")
    @JsonPropertyDescription("List of values to match against")
    @Size(min = 1)
    @Valid
    @NotNull
    private List<String> denyList = new ArrayList<>();
    /**
     * Enum of PII (Personally Identifiable Information) tags for classification and detection of sensitive data. Based on Presidio supported entities (https://microsoft.github.io/presidio/supported_entities/).
     * (Required)
     * 
     */
    @JsonProperty("supportedEntity")
    @JsonPropertyDescription("Enum of PII (Personally Identifiable Information) tags for classification and detection of sensitive data. Based on Presidio supported entities (https://microsoft.github.io/presidio/supported_entities/).")
    @NotNull
    private PIIEntity supportedEntity;
    /**
     * Language supported by this recognizer (ISO 639-1 code)
     * (Required)
     * 
     */
    @JsonProperty("supportedLanguage")
    @JsonPropertyDescription("Language supported by this recognizer (ISO 639-1 code)")
    @Pattern(regexp = "^[a-z]{2}(-[A-Z]{2})?$")
    @NotNull
    private String supportedLanguage = "en";
    /**
     * Regex flags used for PatternRecognizers
     * (Required)
     * 
     */
    @JsonProperty("regexFlags")
    @JsonPropertyDescription("Regex flags used for PatternRecognizers")
    @Valid
    @NotNull
    private RegexFlags regexFlags;

    /**
     * Recognizer Type (Enum)
     * (Required)
     * 
     */
    @JsonProperty("type")
    public Object getType() {
        return type;
    }

    /**
     * Recognizer Type (Enum)
     * (Required)
     * 
     */
    @JsonProperty("type")
    public void setType(Object type) {
        // Any deserialized value is stored unchanged, and equals and hashCode rely on that value's
        // own methods.
        this.type = type;
    }

    // The with-methods assign like the setters and return this for chaining. They do no
    // validation.
    public DenyListRecognizer withType(Object type) {
        this.type = type;
        return this;
    }

    /**
     * List of values to match against
     * (Required)
     * 
     */
    @JsonProperty("denyList")
    public List<String> getDenyList() {
        return denyList;
    }

    /**
     * List of values to match against
     * (Required)
     * 
     */
    @JsonProperty("denyList")
    public void setDenyList(List<String> denyList) {
        // The caller's list is kept as is, not copied, so later changes to it show up here and in
        // equals and hashCode. The @NotNull and @Size(min = 1) rules apply only when a validator
        // runs, so this setter accepts null or an empty list.
        this.denyList = denyList;
    }

    public DenyListRecognizer withDenyList(List<String> denyList) {
        this.denyList = denyList;
        return this;
    }

    /**
     * Enum of PII (Personally Identifiable Information) tags for classification and detection of sensitive data. Based on Presidio supported entities (https://microsoft.github.io/presidio/supported_entities/).
     * (Required)
     * 
     */
    @JsonProperty("supportedEntity")
    public PIIEntity getSupportedEntity() {
        return supportedEntity;
    }

    /**
     * Enum of PII (Personally Identifiable Information) tags for classification and detection of sensitive data. Based on Presidio supported entities (https://microsoft.github.io/presidio/supported_entities/).
     * (Required)
     * 
     */
    @JsonProperty("supportedEntity")
    public void setSupportedEntity(PIIEntity supportedEntity) {
        this.supportedEntity = supportedEntity;
    }

    public DenyListRecognizer withSupportedEntity(PIIEntity supportedEntity) {
        this.supportedEntity = supportedEntity;
        return this;
    }

    /**
     * Language supported by this recognizer (ISO 639-1 code)
     * (Required)
     * 
     */
    @JsonProperty("supportedLanguage")
    public String getSupportedLanguage() {
        return supportedLanguage;
    }

    /**
     * Language supported by this recognizer (ISO 639-1 code)
     * (Required)
     * 
     */
    @JsonProperty("supportedLanguage")
    public void setSupportedLanguage(String supportedLanguage) {
        // The pattern allows "en" or "en-US" forms, but this setter does not check it. A null here
        // replaces the "en" default, and NON_NULL then leaves the field out of JSON.
        this.supportedLanguage = supportedLanguage;
    }

    public DenyListRecognizer withSupportedLanguage(String supportedLanguage) {
        this.supportedLanguage = supportedLanguage;
        return this;
    }

    /**
     * Regex flags used for PatternRecognizers
     * (Required)
     * 
     */
    @JsonProperty("regexFlags")
    public RegexFlags getRegexFlags() {
        return regexFlags;
    }

    /**
     * Regex flags used for PatternRecognizers
     * (Required)
     * 
     */
    @JsonProperty("regexFlags")
    public void setRegexFlags(RegexFlags regexFlags) {
        this.regexFlags = regexFlags;
    }

    public DenyListRecognizer withRegexFlags(RegexFlags regexFlags) {
        this.regexFlags = regexFlags;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash rather than hashCode(), so two equal instances still
        // print differently.
        sb.append(DenyListRecognizer.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("type");
        sb.append('=');
        sb.append(((this.type == null)?"<null>":this.type));
        sb.append(',');
        sb.append("denyList");
        sb.append('=');
        sb.append(((this.denyList == null)?"<null>":this.denyList));
        sb.append(',');
        sb.append("supportedEntity");
        sb.append('=');
        sb.append(((this.supportedEntity == null)?"<null>":this.supportedEntity));
        sb.append(',');
        sb.append("supportedLanguage");
        sb.append('=');
        sb.append(((this.supportedLanguage == null)?"<null>":this.supportedLanguage));
        sb.append(',');
        sb.append("regexFlags");
        sb.append('=');
        sb.append(((this.regexFlags == null)?"<null>":this.regexFlags));
        sb.append(',');
        // The last field always appends a comma, so this branch always runs and turns that comma
        // into the closing bracket. For example, "...regexFlags=<null>," becomes
        // "...regexFlags=<null>]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // This covers the same five fields as equals, with null counting as 0, so equal objects
        // get equal hashes. Change both methods together. With every field null the result is 31^5
        // = 28629151.
        int result = 1;
        result = ((result* 31)+((this.supportedEntity == null)? 0 :this.supportedEntity.hashCode()));
        result = ((result* 31)+((this.supportedLanguage == null)? 0 :this.supportedLanguage.hashCode()));
        result = ((result* 31)+((this.type == null)? 0 :this.type.hashCode()));
        result = ((result* 31)+((this.regexFlags == null)? 0 :this.regexFlags.hashCode()));
        result = ((result* 31)+((this.denyList == null)? 0 :this.denyList.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if ((other instanceof DenyListRecognizer) == false) {
            return false;
        }
        DenyListRecognizer rhs = ((DenyListRecognizer) other);
        // A field matches when both sides are null or the same reference; otherwise its own equals
        // decides. The denyList comparison is element by element and in order, so ["a","b"] and
        // ["b","a"] are not equal.
        return ((((((this.supportedEntity == rhs.supportedEntity)||((this.supportedEntity!= null)&&this.supportedEntity.equals(rhs.supportedEntity)))&&((this.supportedLanguage == rhs.supportedLanguage)||((this.supportedLanguage!= null)&&this.supportedLanguage.equals(rhs.supportedLanguage))))&&((this.type == rhs.type)||((this.type!= null)&&this.type.equals(rhs.type))))&&((this.regexFlags == rhs.regexFlags)||((this.regexFlags!= null)&&this.regexFlags.equals(rhs.regexFlags))))&&((this.denyList == rhs.denyList)||((this.denyList!= null)&&this.denyList.equals(rhs.denyList))));
    }

}
