/*
 * Holds one exact-terms recognizer definition as a mutable data object that Jackson reads from and
 * writes to JSON through the annotated getters and setters. The four properties are written in a
 * fixed order, and null ones are left out of the output. The Bean Validation annotations (a
 * non-null type, at least one term, a language, regex flags) are checked only when a validator is
 * run on the object; the setters themselves accept any value. The with methods set a field and
 * return the same instance, and equals and hashCode compare all four fields.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.List;

import org.priledor.schema.type.recognizers.RegexFlags;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"type", "exactTerms", "supportedLanguage", "regexFlags"})
public class ExactTermsRecognizer {

    // Declared as Object, so Jackson keeps whatever JSON value arrives here (a string, a number, a
    // map or a list), and equals on this field then depends on that runtime type.
    @JsonProperty("type")
    @NotNull
    private Object type;
    /**
     * List of values to match against
     *
     */
    @JsonProperty("exactTerms")
    @JsonPropertyDescription("List of values to match against")
    @Size(min = 1)
    @Valid
    @NotNull
    private List<String> exactTerms = new ArrayList<>();
    /**
     * Supported languages for auto classification recognizers (ISO 639-1 codes). Use 'any' to apply all recognizers regardless of their configured language.
     *
     */
    @JsonProperty("supportedLanguage")
    @JsonPropertyDescription("Supported languages for auto classification recognizers (ISO 639-1 codes). Use 'any' to apply all recognizers regardless of their configured language.")
    @NotNull
    private ClassificationLanguage supportedLanguage = ClassificationLanguage.fromValue("en");
    /**
     * Regex flags used for PatternRecognizers
     *
     */
    @JsonProperty("regexFlags")
    @JsonPropertyDescription("Regex flags used for PatternRecognizers")
    @Valid
    @NotNull
    private RegexFlags regexFlags;

    @JsonProperty("type")
    public Object getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(Object type) {
        this.type = type;
    }

    // Changes this instance and returns it, so calls can chain, as in new
    // ExactTermsRecognizer().withType("x").withExactTerms(terms); no new object is made.
    public ExactTermsRecognizer withType(Object type) {
        this.type = type;
        return this;
    }

    /**
     * List of values to match against
     *
     */
    @JsonProperty("exactTerms")
    public List<String> getExactTerms() {
        return exactTerms;
    }

    /**
     * List of values to match against
     *
     */
    @JsonProperty("exactTerms")
    public void setExactTerms(List<String> exactTerms) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up here; null or an empty list is accepted and fails only under validation, because
        // @Size(min = 1) needs at least one term and the default list starts empty.
        this.exactTerms = exactTerms;
    }

    public ExactTermsRecognizer withExactTerms(List<String> exactTerms) {
        this.exactTerms = exactTerms;
        return this;
    }

    /**
     * Supported languages for auto classification recognizers (ISO 639-1 codes). Use 'any' to apply all recognizers regardless of their configured language.
     *
     */
    @JsonProperty("supportedLanguage")
    public ClassificationLanguage getSupportedLanguage() {
        return supportedLanguage;
    }

    /**
     * Supported languages for auto classification recognizers (ISO 639-1 codes). Use 'any' to apply all recognizers regardless of their configured language.
     *
     */
    @JsonProperty("supportedLanguage")
    public void setSupportedLanguage(ClassificationLanguage supportedLanguage) {
        // The default comes from ClassificationLanguage.fromValue("en") at construction, so JSON
        // without supportedLanguage keeps it; passing null clears it, and the property is then
        // dropped from output.
        this.supportedLanguage = supportedLanguage;
    }

    public ExactTermsRecognizer withSupportedLanguage(ClassificationLanguage supportedLanguage) {
        this.supportedLanguage = supportedLanguage;
        return this;
    }

    /**
     * Regex flags used for PatternRecognizers
     *
     */
    @JsonProperty("regexFlags")
    public RegexFlags getRegexFlags() {
        return regexFlags;
    }

    /**
     * Regex flags used for PatternRecognizers
     *
     */
    @JsonProperty("regexFlags")
    public void setRegexFlags(RegexFlags regexFlags) {
        // regexFlags has no default, so a new instance fails the @NotNull check until this or
        // withRegexFlags is called.
        this.regexFlags = regexFlags;
    }

    public ExactTermsRecognizer withRegexFlags(RegexFlags regexFlags) {
        this.regexFlags = regexFlags;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Begins with the class name and the identity hash in hex, so two equal objects still
        // print different prefixes.
        sb.append(ExactTermsRecognizer.class.getName())
            .append('@')
            .append(Integer.toHexString(System.identityHashCode(this)))
            .append('[');
        sb.append("type");
        sb.append('=');
        sb.append(((this.type == null)?"<null>":this.type));
        sb.append(',');
        sb.append("exactTerms");
        sb.append('=');
        sb.append(((this.exactTerms == null)?"<null>":this.exactTerms));
        sb.append(',');
        sb.append("supportedLanguage");
        sb.append('=');
        sb.append(((this.supportedLanguage == null)?"<null>":this.supportedLanguage));
        sb.append(',');
        sb.append("regexFlags");
        sb.append('=');
        sb.append(((this.regexFlags == null)?"<null>":this.regexFlags));
        sb.append(',');
        // Every field appends a trailing comma, and this turns the last one into ']', giving
        // output such as ...[type=<null>,exactTerms=[a,
        // b],supportedLanguage=...,regexFlags=<null>].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares in a multiply-by-31 chain, where null
        // adds 0, so equal objects get equal hashes; int overflow simply wraps.
        int result = 1;
        result = ((result* 31)+((this.supportedLanguage == null)? 0 :this.supportedLanguage.hashCode()));
        result = ((result* 31)+((this.exactTerms == null)? 0 :this.exactTerms.hashCode()));
        result = ((result* 31)+((this.type == null)? 0 :this.type.hashCode()));
        result = ((result* 31)+((this.regexFlags == null)? 0 :this.regexFlags.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ExactTermsRecognizer) == false) {
            return false;
        }
        ExactTermsRecognizer rhs = ((ExactTermsRecognizer) other);
        // A field matches when both sides hold the same reference (including both null) or when
        // this side is non-null and equals the other; a null argument has already failed the
        // instanceof check.
        return (((((this.supportedLanguage == rhs.supportedLanguage)||((this.supportedLanguage!= null)&&this.supportedLanguage.equals(rhs.supportedLanguage)))&&((this.exactTerms == rhs.exactTerms)||((this.exactTerms!= null)&&this.exactTerms.equals(rhs.exactTerms))))&&((this.type == rhs.type)||((this.type!= null)&&this.type.equals(rhs.type))))&&((this.regexFlags == rhs.regexFlags)||((this.regexFlags!= null)&&this.regexFlags.equals(rhs.regexFlags))));
    }

}
