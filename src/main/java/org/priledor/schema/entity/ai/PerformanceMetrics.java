/*
 * Records run statistics as a Jackson bean keyed by the annotated property names: execution count,
 * success rate, latency average and percentiles, average and total cost, a currency code and a
 * last-run timestamp. Null fields are left out of the JSON, but currency starts as "USD", so it is
 * written even when no caller set it. Every field has a getter and setter for Jackson and a
 * with-method that sets it and returns this for chaining. Nothing here computes or checks the
 * figures; they are stored as given. toString, hashCode and equals all cover the same nine fields.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Performance metrics
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "totalExecutions",
        "successRate",
        "averageLatencyMs",
        "p95LatencyMs",
        "p99LatencyMs",
        "averageCost",
        "totalCost",
        "currency",
        "lastExecutionAt"
})
public class PerformanceMetrics {

    /**
     * Total number of executions
     */
    @JsonProperty("totalExecutions")
    @JsonPropertyDescription("Total number of executions")
    private Integer totalExecutions;
    /**
     * Success rate (0-1)
     */
    @JsonProperty("successRate")
    @JsonPropertyDescription("Success rate (0-1)")
    private Double successRate;
    /**
     * Average latency in milliseconds
     */
    @JsonProperty("averageLatencyMs")
    @JsonPropertyDescription("Average latency in milliseconds")
    private Double averageLatencyMs;
    /**
     * 95th percentile latency in milliseconds
     */
    @JsonProperty("p95LatencyMs")
    @JsonPropertyDescription("95th percentile latency in milliseconds")
    private Double p95LatencyMs;
    /**
     * 99th percentile latency in milliseconds
     */
    @JsonProperty("p99LatencyMs")
    @JsonPropertyDescription("99th percentile latency in milliseconds")
    private Double p99LatencyMs;
    /**
     * Average cost per execution
     */
    @JsonProperty("averageCost")
    @JsonPropertyDescription("Average cost per execution")
    private Double averageCost;
    /**
     * Total cost across all executions
     */
    @JsonProperty("totalCost")
    @JsonPropertyDescription("Total cost across all executions")
    private Double totalCost;
    // The initializer runs on construction, before Jackson applies any JSON, so input without a
    // currency key keeps "USD". Only an explicit null, from JSON or setCurrency(null), removes it,
    // and the key is then dropped from output.
    @JsonProperty("currency")
    private String currency = "USD";
    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastExecutionAt")
    @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
    private Long lastExecutionAt;

    /**
     * Total number of executions
     */
    @JsonProperty("totalExecutions")
    public Integer getTotalExecutions() {
        return totalExecutions;
    }

    /**
     * Total number of executions
     */
    @JsonProperty("totalExecutions")
    public void setTotalExecutions(Integer totalExecutions) {
        // Null means unset and is omitted from JSON, while 0 is written as 0; equals treats null
        // and 0 as different.
        this.totalExecutions = totalExecutions;
    }

    // Changes this object and returns it, not a copy, so a chain such as
    // withTotalExecutions(10).withSuccessRate(0.9) builds up one instance.
    public PerformanceMetrics withTotalExecutions(Integer totalExecutions) {
        this.totalExecutions = totalExecutions;
        return this;
    }

    /**
     * Success rate (0-1)
     */
    @JsonProperty("successRate")
    public Double getSuccessRate() {
        return successRate;
    }

    /**
     * Success rate (0-1)
     */
    @JsonProperty("successRate")
    public void setSuccessRate(Double successRate) {
        this.successRate = successRate;
    }

    // Any Double is stored exactly as passed, including null, NaN or numbers beyond the described
    // 0-1 span; nothing here clamps it.
    public PerformanceMetrics withSuccessRate(Double successRate) {
        this.successRate = successRate;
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

    public PerformanceMetrics withAverageLatencyMs(Double averageLatencyMs) {
        this.averageLatencyMs = averageLatencyMs;
        return this;
    }

    /**
     * 95th percentile latency in milliseconds
     */
    @JsonProperty("p95LatencyMs")
    public Double getP95LatencyMs() {
        return p95LatencyMs;
    }

    /**
     * 95th percentile latency in milliseconds
     */
    @JsonProperty("p95LatencyMs")
    public void setP95LatencyMs(Double p95LatencyMs) {
        this.p95LatencyMs = p95LatencyMs;
    }

    // Set independently of p99LatencyMs and averageLatencyMs; nothing in this class relates the
    // three values.
    public PerformanceMetrics withP95LatencyMs(Double p95LatencyMs) {
        this.p95LatencyMs = p95LatencyMs;
        return this;
    }

    /**
     * 99th percentile latency in milliseconds
     */
    @JsonProperty("p99LatencyMs")
    public Double getP99LatencyMs() {
        return p99LatencyMs;
    }

    /**
     * 99th percentile latency in milliseconds
     */
    @JsonProperty("p99LatencyMs")
    public void setP99LatencyMs(Double p99LatencyMs) {
        this.p99LatencyMs = p99LatencyMs;
    }

    public PerformanceMetrics withP99LatencyMs(Double p99LatencyMs) {
        this.p99LatencyMs = p99LatencyMs;
        return this;
    }

    /**
     * Average cost per execution
     */
    @JsonProperty("averageCost")
    public Double getAverageCost() {
        return averageCost;
    }

    /**
     * Average cost per execution
     */
    @JsonProperty("averageCost")
    public void setAverageCost(Double averageCost) {
        this.averageCost = averageCost;
    }

    public PerformanceMetrics withAverageCost(Double averageCost) {
        this.averageCost = averageCost;
        return this;
    }

    /**
     * Total cost across all executions
     */
    @JsonProperty("totalCost")
    public Double getTotalCost() {
        return totalCost;
    }

    /**
     * Total cost across all executions
     */
    @JsonProperty("totalCost")
    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }

    // totalCost is set on its own and is not derived from averageCost or totalExecutions, so
    // setting one leaves the others unchanged.
    public PerformanceMetrics withTotalCost(Double totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public PerformanceMetrics withCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastExecutionAt")
    public Long getLastExecutionAt() {
        return lastExecutionAt;
    }

    /**
     * Timestamp in Unix epoch time milliseconds.
     */
    @JsonProperty("lastExecutionAt")
    public void setLastExecutionAt(Long lastExecutionAt) {
        this.lastExecutionAt = lastExecutionAt;
    }

    // Takes a Long count of milliseconds since the Unix epoch, so a value from
    // System.currentTimeMillis() fits without conversion.
    public PerformanceMetrics withLastExecutionAt(Long lastExecutionAt) {
        this.lastExecutionAt = lastExecutionAt;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(PerformanceMetrics.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("totalExecutions");
        sb.append('=');
        sb.append(((this.totalExecutions == null)?"<null>":this.totalExecutions));
        sb.append(',');
        sb.append("successRate");
        sb.append('=');
        sb.append(((this.successRate == null)?"<null>":this.successRate));
        sb.append(',');
        sb.append("averageLatencyMs");
        sb.append('=');
        sb.append(((this.averageLatencyMs == null)?"<null>":this.averageLatencyMs));
        sb.append(',');
        sb.append("p95LatencyMs");
        sb.append('=');
        sb.append(((this.p95LatencyMs == null)?"<null>":this.p95LatencyMs));
        sb.append(',');
        sb.append("p99LatencyMs");
        sb.append('=');
        sb.append(((this.p99LatencyMs == null)?"<null>":this.p99LatencyMs));
        sb.append(',');
        sb.append("averageCost");
        sb.append('=');
        sb.append(((this.averageCost == null)?"<null>":this.averageCost));
        sb.append(',');
        sb.append("totalCost");
        sb.append('=');
        sb.append(((this.totalCost == null)?"<null>":this.totalCost));
        sb.append(',');
        sb.append("currency");
        sb.append('=');
        // Because currency defaults to "USD", <null> appears here only after it was explicitly set
        // to null.
        sb.append(((this.currency == null)?"<null>":this.currency));
        sb.append(',');
        sb.append("lastExecutionAt");
        sb.append('=');
        sb.append(((this.lastExecutionAt == null)?"<null>":this.lastExecutionAt));
        sb.append(',');
        // Every field above appends a trailing comma, so the last character here is a comma and is
        // replaced by the closing bracket, ending the text with "lastExecutionAt=...]".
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
        // Fields are hashed in a different order than they are declared and printed, which changes
        // the number but not correctness, because equals checks the same nine fields. For a fresh
        // instance with only the default currency: 1 becomes 31, then 961, then 29791, then
        // 29791*31 plus "USD".hashCode() of 84326 gives 1007847. Each of the five remaining null
        // fields then multiplies by 31 with int wrap-around.
        result = ((result* 31)+((this.lastExecutionAt == null)? 0 :this.lastExecutionAt.hashCode()));
        result = ((result* 31)+((this.totalExecutions == null)? 0 :this.totalExecutions.hashCode()));
        // Double.hashCode is built from the value's bits, so 0.0 and -0.0 hash differently.
        result = ((result* 31)+((this.successRate == null)? 0 :this.successRate.hashCode()));
        result = ((result* 31)+((this.currency == null)? 0 :this.currency.hashCode()));
        result = ((result* 31)+((this.p95LatencyMs == null)? 0 :this.p95LatencyMs.hashCode()));
        result = ((result* 31)+((this.averageCost == null)? 0 :this.averageCost.hashCode()));
        result = ((result* 31)+((this.averageLatencyMs == null)? 0 :this.averageLatencyMs.hashCode()));
        result = ((result* 31)+((this.p99LatencyMs == null)? 0 :this.p99LatencyMs.hashCode()));
        result = ((result* 31)+((this.totalCost == null)? 0 :this.totalCost.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null and objects of other types fail instanceof, so they compare unequal without
        // throwing; subclass instances pass.
        if ((other instanceof PerformanceMetrics) == false) {
            return false;
        }
        PerformanceMetrics rhs = ((PerformanceMetrics) other);
        // Each field matches when both references are identical, including both null, or when this
        // side is non-null and equals the other. Double.equals compares bit patterns, so NaN
        // matches NaN but 0.0 does not match -0.0, which keeps equals consistent with hashCode
        // above.
        return ((((((((((this.lastExecutionAt == rhs.lastExecutionAt)||((this.lastExecutionAt!= null)&&this.lastExecutionAt.equals(rhs.lastExecutionAt)))&&((this.totalExecutions == rhs.totalExecutions)||((this.totalExecutions!= null)&&this.totalExecutions.equals(rhs.totalExecutions))))&&((this.successRate == rhs.successRate)||((this.successRate!= null)&&this.successRate.equals(rhs.successRate))))&&((this.currency == rhs.currency)||((this.currency!= null)&&this.currency.equals(rhs.currency))))&&((this.p95LatencyMs == rhs.p95LatencyMs)||((this.p95LatencyMs!= null)&&this.p95LatencyMs.equals(rhs.p95LatencyMs))))&&((this.averageCost == rhs.averageCost)||((this.averageCost!= null)&&this.averageCost.equals(rhs.averageCost))))&&((this.averageLatencyMs == rhs.averageLatencyMs)||((this.averageLatencyMs!= null)&&this.averageLatencyMs.equals(rhs.averageLatencyMs))))&&((this.p99LatencyMs == rhs.p99LatencyMs)||((this.p99LatencyMs!= null)&&this.p99LatencyMs.equals(rhs.p99LatencyMs))))&&((this.totalCost == rhs.totalCost)||((this.totalCost!= null)&&this.totalCost.equals(rhs.totalCost))));
    }

}
