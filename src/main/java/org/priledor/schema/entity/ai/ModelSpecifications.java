/*
 * Holds five optional model figures, two Integer token counts and three free-text strings, as a
 * bean that Jackson maps to and from JSON by the annotated property names. Because of the NON_NULL
 * setting, fields left null are dropped from output, and the property order annotation fixes the
 * key order of what remains. Each field has a getter and setter for Jackson, plus a with-method
 * that sets the same field and returns this for chaining. toString, hashCode and equals each cover
 * all five fields, so instances with equal values are equal and hash alike. No value is checked
 * when it is set.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Model-specific specifications for LLMs/GenAI models
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "contextWindow",
    "maxOutputTokens",
    "parametersCount",
    "architecture",
    "quantization"
})
public class ModelSpecifications {

    /**
     * Context window size in tokens
     */
    @JsonProperty("contextWindow")
    @JsonPropertyDescription("Context window size in tokens")
    private Integer contextWindow;
    /**
     * Maximum output tokens
     */
    @JsonProperty("maxOutputTokens")
    @JsonPropertyDescription("Maximum output tokens")
    private Integer maxOutputTokens;
    /**
     * Number of parameters (e.g., '7B', '70B', '175B')
     */
    @JsonProperty("parametersCount")
    @JsonPropertyDescription("Number of parameters (e.g., '7B', '70B', '175B')")
    private String parametersCount;
    /**
     * Model architecture (e.g., 'Transformer', 'GPT', 'BERT')
     */
    @JsonProperty("architecture")
    @JsonPropertyDescription("Model architecture (e.g., 'Transformer', 'GPT', 'BERT')")
    private String architecture;
    /**
     * Quantization method if applicable
     */
    @JsonProperty("quantization")
    @JsonPropertyDescription("Quantization method if applicable")
    private String quantization;

    /**
     * Context window size in tokens
     */
    @JsonProperty("contextWindow")
    public Integer getContextWindow() {
        return contextWindow;
    }

    /**
     * Context window size in tokens
     */
    @JsonProperty("contextWindow")
    public void setContextWindow(Integer contextWindow) {
        this.contextWindow = contextWindow;
    }

    // Mutates and returns the same instance, not a copy. So new
    // ModelSpecifications().withContextWindow(8192).withMaxOutputTokens(1024) yields one object
    // with both fields set, and any other holder of that reference sees the change.
    public ModelSpecifications withContextWindow(Integer contextWindow) {
        this.contextWindow = contextWindow;
        return this;
    }

    /**
     * Maximum output tokens
     */
    @JsonProperty("maxOutputTokens")
    public Integer getMaxOutputTokens() {
        return maxOutputTokens;
    }

    /**
     * Maximum output tokens
     */
    @JsonProperty("maxOutputTokens")
    public void setMaxOutputTokens(Integer maxOutputTokens) {
        this.maxOutputTokens = maxOutputTokens;
    }

    public ModelSpecifications withMaxOutputTokens(Integer maxOutputTokens) {
        this.maxOutputTokens = maxOutputTokens;
        return this;
    }

    /**
     * Number of parameters (e.g., '7B', '70B', '175B')
     */
    @JsonProperty("parametersCount")
    public String getParametersCount() {
        return parametersCount;
    }

    /**
     * Number of parameters (e.g., '7B', '70B', '175B')
     */
    @JsonProperty("parametersCount")
    public void setParametersCount(String parametersCount) {
        this.parametersCount = parametersCount;
    }

    // Kept as the raw string, so "7B" and "7b" are different values to equals and hashCode, and
    // nothing here turns the text into a number.
    public ModelSpecifications withParametersCount(String parametersCount) {
        this.parametersCount = parametersCount;
        return this;
    }

    /**
     * Model architecture (e.g., 'Transformer', 'GPT', 'BERT')
     */
    @JsonProperty("architecture")
    public String getArchitecture() {
        return architecture;
    }

    /**
     * Model architecture (e.g., 'Transformer', 'GPT', 'BERT')
     */
    @JsonProperty("architecture")
    public void setArchitecture(String architecture) {
        this.architecture = architecture;
    }

    public ModelSpecifications withArchitecture(String architecture) {
        this.architecture = architecture;
        return this;
    }

    /**
     * Quantization method if applicable
     */
    @JsonProperty("quantization")
    public String getQuantization() {
        return quantization;
    }

    /**
     * Quantization method if applicable
     */
    @JsonProperty("quantization")
    public void setQuantization(String quantization) {
        this.quantization = quantization;
    }

    public ModelSpecifications withQuantization(String quantization) {
        this.quantization = quantization;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash rather than hashCode, so two equal instances still
        // print different prefixes and the output can't be used to compare them.
        sb.append(ModelSpecifications.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("contextWindow");
        sb.append('=');
        // A null field prints as the literal <null>, so it can't be told apart from a string field
        // holding that exact text.
        sb.append(((this.contextWindow == null)?"<null>":this.contextWindow));
        sb.append(',');
        sb.append("maxOutputTokens");
        sb.append('=');
        sb.append(((this.maxOutputTokens == null)?"<null>":this.maxOutputTokens));
        sb.append(',');
        sb.append("parametersCount");
        sb.append('=');
        sb.append(((this.parametersCount == null)?"<null>":this.parametersCount));
        sb.append(',');
        sb.append("architecture");
        sb.append('=');
        sb.append(((this.architecture == null)?"<null>":this.architecture));
        sb.append(',');
        sb.append("quantization");
        sb.append('=');
        sb.append(((this.quantization == null)?"<null>":this.quantization));
        sb.append(',');
        // Every field above appends a trailing comma, so the last character here is a comma and is
        // replaced by the closing bracket, giving for example
        // "...,architecture=<null>,quantization=<null>]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 31 and adds that field's hash, with null
        // counting as 0; int arithmetic wraps silently. With only contextWindow=8192 set:
        // 31+8192=8223, then 254913, 7902303, 244971393, and the last step's 7594113183 wraps to
        // -995821409.
        int result = 1;
        result = ((result* 31)+((this.contextWindow == null)? 0 :this.contextWindow.hashCode()));
        result = ((result* 31)+((this.maxOutputTokens == null)? 0 :this.maxOutputTokens.hashCode()));
        result = ((result* 31)+((this.parametersCount == null)? 0 :this.parametersCount.hashCode()));
        result = ((result* 31)+((this.architecture == null)? 0 :this.architecture.hashCode()));
        result = ((result* 31)+((this.quantization == null)? 0 :this.quantization.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false rather than throwing; an
        // instance of a subclass passes this check.
        if ((other instanceof ModelSpecifications) == false) {
            return false;
        }
        ModelSpecifications rhs = ((ModelSpecifications) other);
        // Each field matches when both references are the same (including both null) or when this
        // side is non-null and equals the other; a null on one side only fails both tests. Integer
        // values are compared with equals, so equal boxed numbers outside the small cache still
        // match.
        return ((((((this.contextWindow == rhs.contextWindow)||((this.contextWindow!= null)&&this.contextWindow.equals(rhs.contextWindow)))&&((this.maxOutputTokens == rhs.maxOutputTokens)||((this.maxOutputTokens!= null)&&this.maxOutputTokens.equals(rhs.maxOutputTokens))))&&((this.parametersCount == rhs.parametersCount)||((this.parametersCount!= null)&&this.parametersCount.equals(rhs.parametersCount))))&&((this.architecture == rhs.architecture)||((this.architecture!= null)&&this.architecture.equals(rhs.architecture))))&&((this.quantization == rhs.quantization)||((this.quantization!= null)&&this.quantization.equals(rhs.quantization))));
    }

}
