/*
 * Holds usage statistics for a template as a mutable bean that Jackson maps to and from JSON with
 * five optional fields. Each field has a getter and setter for Jackson plus a with-method for
 * chained building, and none of them checks the values. toString, hashCode and equals cover the
 * same five fields and treat null as a value of its own, so instances with equal values compare
 * and hash equal.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out when writing JSON, and the fields that remain are written in the listed
 * order, whatever order the class declares them in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "usageCount",
    "averageTokens",
    "averageLatencyMs",
    "successRate",
    "lastUsedAt"
})
public class PromptMetrics {

    // Boxed types let every metric stay null, meaning unknown; a null field then drops out of the
    // JSON output rather than appearing as zero.
    @JsonProperty("usageCount")
    @JsonPropertyDescription("Number of times this template has been used")
    private Integer usageCount;
    @JsonProperty("averageTokens")
    @JsonPropertyDescription("Average tokens used when rendering this template")
    private Double averageTokens;
    @JsonProperty("averageLatencyMs")
    @JsonPropertyDescription("Average latency in milliseconds")
    private Double averageLatencyMs;
    // The 0-1 range in the description is not enforced here; setSuccessRate and withSuccessRate
    // store any Double, including NaN or values above 1.
    @JsonProperty("successRate")
    @JsonPropertyDescription("Success rate (0-1) of executions using this template")
    private Double successRate;
    // Kept as a boxed Long of epoch milliseconds, so it is written as a plain JSON number, not as
    // a date string.
    @JsonProperty("lastUsedAt")
    @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
    private Long lastUsedAt;

    /**
     * Number of times this template has been used
     */
    @JsonProperty("usageCount")
    public Integer getUsageCount() {
        return usageCount;
    }

    /**
     * Number of times this template has been used
     */
    @JsonProperty("usageCount")
    public void setUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
    }

    // Sets the field on this same instance and returns it, so calls chain like new
    // PromptMetrics().withUsageCount(3).withSuccessRate(0.9); no copy is made.
    public PromptMetrics withUsageCount(Integer usageCount) {
        this.usageCount = usageCount;
        return this;
    }

    /**
     * Average tokens used when rendering this template
     */
    @JsonProperty("averageTokens")
    public Double getAverageTokens() {
        return averageTokens;
    }

    /**
     * Average tokens used when rendering this template
     */
    @JsonProperty("averageTokens")
    public void setAverageTokens(Double averageTokens) {
        this.averageTokens = averageTokens;
    }

    public PromptMetrics withAverageTokens(Double averageTokens) {
        this.averageTokens = averageTokens;
        return this;
    }

    /**
     * Average latency in milliseconds
     */
    @JsonProperty("averageLatencyMs")
    public Double getAverageLatencyMs() {
        return averageLatencyMs;
    }

    /**
     * Average latency in milliseconds
     */
    @JsonProperty("averageLatencyMs")
    public void setAverageLatencyMs(Double averageLatencyMs) {
        this.averageLatencyMs = averageLatencyMs;
    }

    public PromptMetrics withAverageLatencyMs(Double averageLatencyMs) {
        this.averageLatencyMs = averageLatencyMs;
        return this;
    }

    /**
     * Success rate (0-1) of executions using this template
     */
    @JsonProperty("successRate")
    public Double getSuccessRate() {
        return successRate;
    }

    /**
     * Success rate (0-1) of executions using this template
     */
    @JsonProperty("successRate")
    public void setSuccessRate(Double successRate) {
        this.successRate = successRate;
    }

    public PromptMetrics withSuccessRate(Double successRate) {
        this.successRate = successRate;
        return this;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastUsedAt")
    public Long getLastUsedAt() {
        return lastUsedAt;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastUsedAt")
    public void setLastUsedAt(Long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
    }

    public PromptMetrics withLastUsedAt(Long lastUsedAt) {
        this.lastUsedAt = lastUsedAt;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, so two instances that are equal still print different
        // prefixes.
        sb.append(PromptMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("usageCount");
        sb.append('=');
        sb.append(((this.usageCount == null)?"<null>":this.usageCount));
        sb.append(',');
        sb.append("averageTokens");
        sb.append('=');
        sb.append(((this.averageTokens == null)?"<null>":this.averageTokens));
        sb.append(',');
        sb.append("averageLatencyMs");
        sb.append('=');
        sb.append(((this.averageLatencyMs == null)?"<null>":this.averageLatencyMs));
        sb.append(',');
        sb.append("successRate");
        sb.append('=');
        sb.append(((this.successRate == null)?"<null>":this.successRate));
        sb.append(',');
        sb.append("lastUsedAt");
        sb.append('=');
        sb.append(((this.lastUsedAt == null)?"<null>":this.lastUsedAt));
        sb.append(',');
        // Every field step ends with a comma, so the final comma is swapped for the closing
        // bracket, giving ...,lastUsedAt=<null>] for an unset timestamp.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order as result*31 plus each field's hash, with null adding
        // 0; an instance with all five fields null hashes to 31^5 = 28629151.
        int result = 1;
        result = ((result* 31)+((this.averageLatencyMs == null)? 0 :this.averageLatencyMs.hashCode()));
        result = ((result* 31)+((this.successRate == null)? 0 :this.successRate.hashCode()));
        result = ((result* 31)+((this.lastUsedAt == null)? 0 :this.lastUsedAt.hashCode()));
        result = ((result* 31)+((this.usageCount == null)? 0 :this.usageCount.hashCode()));
        result = ((result* 31)+((this.averageTokens == null)? 0 :this.averageTokens.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses, and a null argument fails this test, so equals(null)
        // returns false.
        if ((other instanceof PromptMetrics) == false) {
            return false;
        }
        PromptMetrics rhs = ((PromptMetrics) other);
        // Each field matches when both hold the same reference, including both null, or when the
        // boxed equals agrees; Double.equals compares bit patterns, so NaN equals NaN but 0.0 does
        // not equal -0.0.
        return ((((((this.averageLatencyMs == rhs.averageLatencyMs)||((this.averageLatencyMs!= null)&&this.averageLatencyMs.equals(rhs.averageLatencyMs)))&&((this.successRate == rhs.successRate)||((this.successRate!= null)&&this.successRate.equals(rhs.successRate))))&&((this.lastUsedAt == rhs.lastUsedAt)||((this.lastUsedAt!= null)&&this.lastUsedAt.equals(rhs.lastUsedAt))))&&((this.usageCount == rhs.usageCount)||((this.usageCount!= null)&&this.usageCount.equals(rhs.usageCount))))&&((this.averageTokens == rhs.averageTokens)||((this.averageTokens!= null)&&this.averageTokens.equals(rhs.averageTokens))));
    }

}
