/*
 * Holds counts and yes/no flags for one execution: tool calls, successful tool calls, resource
 * accesses, prompt uses, PII and high-sensitivity data access, high-risk operations and compliance
 * violations. Jackson annotations bind these fields to JSON. Each property has a getter, a setter
 * and a with-method that changes this same instance and returns it, so calls can be chained while
 * building one object. All fields are boxed and start null. equals and hashCode compare all eight
 * fields and treat null as a value, and toString prints every field, showing unset ones as <null>.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * With NON_NULL, any field still null is left out when written, so an object built with only
 * withTotalToolCalls(3) serializes as {"totalToolCalls":3}; JsonPropertyOrder then fixes the order
 * of whatever keys remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"totalToolCalls", "successfulToolCalls", "totalResourceAccesses", "totalPromptUses",
    "piiDataAccessed", "highSensitivityDataAccessed", "highRiskOperations", "complianceViolations"})
public class McpExecutionMetrics {

  // Boxed so that an unset count (null, omitted from JSON) differs from a recorded zero, which is
  // still written.
  @JsonProperty("totalToolCalls")
  @JsonPropertyDescription("Total number of tool calls")
  private Integer totalToolCalls;

  @JsonProperty("totalToolCalls")
  public Integer getTotalToolCalls() {
    return totalToolCalls;
  }

  @JsonProperty("totalToolCalls")
  public void setTotalToolCalls(Integer totalToolCalls) {
    this.totalToolCalls = totalToolCalls;
  }

  // Assigns to this instance and returns it rather than a copy, so in new
  // McpExecutionMetrics().withTotalToolCalls(5).withSuccessfulToolCalls(4) every call edits the
  // same object, and any other holder of that object sees the change.
  public McpExecutionMetrics withTotalToolCalls(Integer totalToolCalls) {
    this.totalToolCalls = totalToolCalls;
    return this;
  }

  // Set apart from totalToolCalls with no check between the two; nothing here requires it to be at
  // most the total.
  @JsonProperty("successfulToolCalls")
  @JsonPropertyDescription("Number of successful tool calls")
  private Integer successfulToolCalls;

  @JsonProperty("successfulToolCalls")
  public Integer getSuccessfulToolCalls() {
    return successfulToolCalls;
  }

  @JsonProperty("successfulToolCalls")
  public void setSuccessfulToolCalls(Integer successfulToolCalls) {
    this.successfulToolCalls = successfulToolCalls;
  }

  public McpExecutionMetrics withSuccessfulToolCalls(Integer successfulToolCalls) {
    this.successfulToolCalls = successfulToolCalls;
    return this;
  }

  @JsonProperty("totalResourceAccesses")
  @JsonPropertyDescription("Total number of resource accesses")
  private Integer totalResourceAccesses;

  @JsonProperty("totalResourceAccesses")
  public Integer getTotalResourceAccesses() {
    return totalResourceAccesses;
  }

  @JsonProperty("totalResourceAccesses")
  public void setTotalResourceAccesses(Integer totalResourceAccesses) {
    this.totalResourceAccesses = totalResourceAccesses;
  }

  public McpExecutionMetrics withTotalResourceAccesses(Integer totalResourceAccesses) {
    this.totalResourceAccesses = totalResourceAccesses;
    return this;
  }

  @JsonProperty("totalPromptUses")
  @JsonPropertyDescription("Total number of prompt uses")
  private Integer totalPromptUses;

  @JsonProperty("totalPromptUses")
  public Integer getTotalPromptUses() {
    return totalPromptUses;
  }

  @JsonProperty("totalPromptUses")
  public void setTotalPromptUses(Integer totalPromptUses) {
    this.totalPromptUses = totalPromptUses;
  }

  public McpExecutionMetrics withTotalPromptUses(Integer totalPromptUses) {
    this.totalPromptUses = totalPromptUses;
    return this;
  }

  // Three states: null when unknown (and then omitted from JSON), true, or false.
  @JsonProperty("piiDataAccessed")
  @JsonPropertyDescription("Whether any PII data was accessed")
  private Boolean piiDataAccessed;

  @JsonProperty("piiDataAccessed")
  public Boolean getPiiDataAccessed() {
    return piiDataAccessed;
  }

  @JsonProperty("piiDataAccessed")
  public void setPiiDataAccessed(Boolean piiDataAccessed) {
    this.piiDataAccessed = piiDataAccessed;
  }

  public McpExecutionMetrics withPiiDataAccessed(Boolean piiDataAccessed) {
    this.piiDataAccessed = piiDataAccessed;
    return this;
  }

  // Set on its own, apart from piiDataAccessed; neither flag is derived from the other or from any
  // of the counts.
  @JsonProperty("highSensitivityDataAccessed")
  @JsonPropertyDescription("Whether confidential or restricted data was accessed")
  private Boolean highSensitivityDataAccessed;

  @JsonProperty("highSensitivityDataAccessed")
  public Boolean getHighSensitivityDataAccessed() {
    return highSensitivityDataAccessed;
  }

  @JsonProperty("highSensitivityDataAccessed")
  public void setHighSensitivityDataAccessed(Boolean highSensitivityDataAccessed) {
    this.highSensitivityDataAccessed = highSensitivityDataAccessed;
  }

  public McpExecutionMetrics withHighSensitivityDataAccessed(Boolean highSensitivityDataAccessed) {
    this.highSensitivityDataAccessed = highSensitivityDataAccessed;
    return this;
  }

  // Like the other counts, this takes any Integer, including negatives, because no setter or
  // with-method checks its argument.
  @JsonProperty("highRiskOperations")
  @JsonPropertyDescription("Number of high-risk operations performed")
  private Integer highRiskOperations;

  @JsonProperty("highRiskOperations")
  public Integer getHighRiskOperations() {
    return highRiskOperations;
  }

  @JsonProperty("highRiskOperations")
  public void setHighRiskOperations(Integer highRiskOperations) {
    this.highRiskOperations = highRiskOperations;
  }

  public McpExecutionMetrics withHighRiskOperations(Integer highRiskOperations) {
    this.highRiskOperations = highRiskOperations;
    return this;
  }

  // Holds whatever number the caller sets; this class never increments or derives it.
  @JsonProperty("complianceViolations")
  @JsonPropertyDescription("Number of compliance violations detected")
  private Integer complianceViolations;

  @JsonProperty("complianceViolations")
  public Integer getComplianceViolations() {
    return complianceViolations;
  }

  @JsonProperty("complianceViolations")
  public void setComplianceViolations(Integer complianceViolations) {
    this.complianceViolations = complianceViolations;
  }

  public McpExecutionMetrics withComplianceViolations(Integer complianceViolations) {
    this.complianceViolations = complianceViolations;
    return this;
  }

  // Writes the fully qualified class name, '@' and the identity hash in hex, then every field as
  // name=value in declaration order, e.g.
  // org.priledor.schema.entity.ai.McpExecutionMetrics@<hex>[totalToolCalls=3,successfulToolCalls=<null>,...,complianceViolations=0].
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(McpExecutionMetrics.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("totalToolCalls");
    sb.append('=');
    sb.append(((this.totalToolCalls == null) ? "<null>" : this.totalToolCalls));
    sb.append(',');
    sb.append("successfulToolCalls");
    sb.append('=');
    sb.append(((this.successfulToolCalls == null) ? "<null>" : this.successfulToolCalls));
    sb.append(',');
    sb.append("totalResourceAccesses");
    sb.append('=');
    sb.append(((this.totalResourceAccesses == null) ? "<null>" : this.totalResourceAccesses));
    sb.append(',');
    sb.append("totalPromptUses");
    sb.append('=');
    sb.append(((this.totalPromptUses == null) ? "<null>" : this.totalPromptUses));
    sb.append(',');
    sb.append("piiDataAccessed");
    sb.append('=');
    sb.append(((this.piiDataAccessed == null) ? "<null>" : this.piiDataAccessed));
    sb.append(',');
    sb.append("highSensitivityDataAccessed");
    sb.append('=');
    sb.append(((this.highSensitivityDataAccessed == null) ? "<null>" : this.highSensitivityDataAccessed));
    sb.append(',');
    sb.append("highRiskOperations");
    sb.append('=');
    sb.append(((this.highRiskOperations == null) ? "<null>" : this.highRiskOperations));
    sb.append(',');
    sb.append("complianceViolations");
    sb.append('=');
    sb.append(((this.complianceViolations == null) ? "<null>" : this.complianceViolations));
    sb.append(',');
    // The comma written after the last field is overwritten with ']', so the bracket closes the
    // list without a trailing separator.
    if (sb.charAt((sb.length() - 1)) == ',') {
      sb.setCharAt((sb.length() - 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Folds the fields as result*31+fieldHash in this fixed order, using 0 for null, over the same
  // eight fields that equals compares. The int arithmetic wraps: with all fields null the result
  // is 31^8 = 852891037441, which reduces to -1807454463. Reordering these lines changes the
  // numbers but still gives equal objects equal hashes.
  @Override
  public int hashCode() {
    int result = 1;
    result = ((result * 31) + ((this.totalResourceAccesses == null) ? 0 : this.totalResourceAccesses.hashCode()));
    result = ((result * 31) + ((this.complianceViolations == null) ? 0 : this.complianceViolations.hashCode()));
    result = ((result * 31) + ((this.totalPromptUses == null) ? 0 : this.totalPromptUses.hashCode()));
    result = ((result * 31) + ((this.highSensitivityDataAccessed == null) ? 0 : this.highSensitivityDataAccessed.hashCode()));
    result = ((result * 31) + ((this.piiDataAccessed == null) ? 0 : this.piiDataAccessed.hashCode()));
    result = ((result * 31) + ((this.successfulToolCalls == null) ? 0 : this.successfulToolCalls.hashCode()));
    result = ((result * 31) + ((this.totalToolCalls == null) ? 0 : this.totalToolCalls.hashCode()));
    result = ((result * 31) + ((this.highRiskOperations == null) ? 0 : this.highRiskOperations.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal without comparing any fields.
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; instances of subclasses pass
    // this test.
    if ((other instanceof McpExecutionMetrics) == false) {
      return false;
    }
    McpExecutionMetrics rhs = ((McpExecutionMetrics) other);
    // Each field matches if both hold the same reference, which covers both being null, or if this
    // side is non-null and equal by equals(). The == test alone would not do, because boxed values
    // such as Integer 1000 may be distinct objects.
    return ((((((((this.totalResourceAccesses == rhs.totalResourceAccesses)
        || ((this.totalResourceAccesses != null)
            && this.totalResourceAccesses.equals(rhs.totalResourceAccesses)))
        && ((this.complianceViolations == rhs.complianceViolations)
            || ((this.complianceViolations != null)
                && this.complianceViolations.equals(rhs.complianceViolations))))
        && ((this.totalPromptUses == rhs.totalPromptUses)
            || ((this.totalPromptUses != null) && this.totalPromptUses.equals(rhs.totalPromptUses))))
        && ((this.highSensitivityDataAccessed == rhs.highSensitivityDataAccessed)
            || ((this.highSensitivityDataAccessed != null)
                && this.highSensitivityDataAccessed.equals(rhs.highSensitivityDataAccessed))))
        && ((this.piiDataAccessed == rhs.piiDataAccessed)
            || ((this.piiDataAccessed != null) && this.piiDataAccessed.equals(rhs.piiDataAccessed))))
        && ((this.successfulToolCalls == rhs.successfulToolCalls)
            || ((this.successfulToolCalls != null) && this.successfulToolCalls.equals(rhs.successfulToolCalls))))
        && ((this.totalToolCalls == rhs.totalToolCalls)
            || ((this.totalToolCalls != null) && this.totalToolCalls.equals(rhs.totalToolCalls))))
        && ((this.highRiskOperations == rhs.highRiskOperations)
            || ((this.highRiskOperations != null) && this.highRiskOperations.equals(rhs.highRiskOperations)));
  }
}
