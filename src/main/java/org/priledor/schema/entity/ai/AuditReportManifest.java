/*
 * Holds the four counts that summarise a compliance audit pack as a plain Jackson-mapped bean.
 * Each count is a nullable Integer. The class-level NON_NULL rule drops unset counts from the
 * JSON, and the property order fixes the order in which the set ones are written. Getters and
 * setters serve Jackson, while the with-methods allow chained construction on the same mutable
 * instance. toString, hashCode and equals all cover the same four fields and treat null as a value
 * of its own.
 */
package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Contents of the compliance audit pack
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"assetCount", "frameworkCount", "controlCount", "complianceRecordCount"})
public class AuditReportManifest {

    /**
     * Number of AI assets in scope
     */
    @JsonProperty("assetCount")
    @JsonPropertyDescription("Number of AI assets in scope")
    private Integer assetCount;
    /**
     * Number of frameworks covered
     */
    @JsonProperty("frameworkCount")
    @JsonPropertyDescription("Number of frameworks covered")
    private Integer frameworkCount;
    /**
     * Total controls evaluated
     */
    @JsonProperty("controlCount")
    @JsonPropertyDescription("Total controls evaluated")
    private Integer controlCount;
    /**
     * Total compliance records included
     */
    @JsonProperty("complianceRecordCount")
    @JsonPropertyDescription("Total compliance records included")
    private Integer complianceRecordCount;

    /**
     * Number of AI assets in scope
     */
    @JsonProperty("assetCount")
    public Integer getAssetCount() {
        return assetCount;
    }

    /**
     * Number of AI assets in scope
     */
    @JsonProperty("assetCount")
    public void setAssetCount(Integer assetCount) {
        this.assetCount = assetCount;
    }

    // Assigns the field and returns this same object, so calls can be chained. For example, new
    // AuditReportManifest().withAssetCount(3).withControlCount(12) leaves frameworkCount and
    // complianceRecordCount null. The other with-methods below follow the same pattern.
    public AuditReportManifest withAssetCount(Integer assetCount) {
        this.assetCount = assetCount;
        return this;
    }

    /**
     * Number of frameworks covered
     */
    @JsonProperty("frameworkCount")
    public Integer getFrameworkCount() {
        return frameworkCount;
    }

    /**
     * Number of frameworks covered
     */
    @JsonProperty("frameworkCount")
    public void setFrameworkCount(Integer frameworkCount) {
        this.frameworkCount = frameworkCount;
    }

    public AuditReportManifest withFrameworkCount(Integer frameworkCount) {
        this.frameworkCount = frameworkCount;
        return this;
    }

    /**
     * Total controls evaluated
     */
    @JsonProperty("controlCount")
    public Integer getControlCount() {
        return controlCount;
    }

    /**
     * Total controls evaluated
     */
    @JsonProperty("controlCount")
    public void setControlCount(Integer controlCount) {
        this.controlCount = controlCount;
    }

    public AuditReportManifest withControlCount(Integer controlCount) {
        this.controlCount = controlCount;
        return this;
    }

    /**
     * Total compliance records included
     */
    @JsonProperty("complianceRecordCount")
    public Integer getComplianceRecordCount() {
        return complianceRecordCount;
    }

    /**
     * Total compliance records included
     */
    @JsonProperty("complianceRecordCount")
    public void setComplianceRecordCount(Integer complianceRecordCount) {
        this.complianceRecordCount = complianceRecordCount;
    }

    public AuditReportManifest withComplianceRecordCount(Integer complianceRecordCount) {
        this.complianceRecordCount = complianceRecordCount;
        return this;
    }

    // Builds a debug string from the class name, the identity hash in hex and every field,
    // printing <null> for unset ones, e.g.
    // AuditReportManifest@<hex>[assetCount=3,frameworkCount=<null>,controlCount=12,complianceRecordCount=<null>].
    // Because of the identity hash, the text differs between equal objects.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AuditReportManifest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("assetCount");
        sb.append('=');
        sb.append(((this.assetCount == null)?"<null>":this.assetCount));
        sb.append(',');
        sb.append("frameworkCount");
        sb.append('=');
        sb.append(((this.frameworkCount == null)?"<null>":this.frameworkCount));
        sb.append(',');
        sb.append("controlCount");
        sb.append('=');
        sb.append(((this.controlCount == null)?"<null>":this.controlCount));
        sb.append(',');
        sb.append("complianceRecordCount");
        sb.append('=');
        sb.append(((this.complianceRecordCount == null)?"<null>":this.complianceRecordCount));
        sb.append(',');
        // Each field appends a trailing comma, so the last one is overwritten with the closing
        // bracket instead of leaving ",]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    // Folds the four fields with the usual multiply-by-31 step, with null counting as 0. The fold
    // order differs from the declaration order, which changes the numbers but not the consistency
    // with equals. With all fields null the result is 31^4 = 923521; with only frameworkCount = 2
    // it is (31 + 2) * 31^3 = 983103.
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.frameworkCount == null)? 0 :this.frameworkCount.hashCode()));
        result = ((result* 31)+((this.assetCount == null)? 0 :this.assetCount.hashCode()));
        result = ((result* 31)+((this.controlCount == null)? 0 :this.controlCount.hashCode()));
        result = ((result* 31)+((this.complianceRecordCount == null)? 0 :this.complianceRecordCount.hashCode()));
        return result;
    }

    // Two manifests are equal when each count matches: both null, or equal by Integer.equals,
    // which compares values, so two separately boxed 500s still match. The instanceof check lets
    // subclasses compare equal and returns false for null.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AuditReportManifest) == false) {
            return false;
        }
        AuditReportManifest rhs = ((AuditReportManifest) other);
        return (((((this.frameworkCount == rhs.frameworkCount)||((this.frameworkCount!= null)&&this.frameworkCount.equals(rhs.frameworkCount)))&&((this.assetCount == rhs.assetCount)||((this.assetCount!= null)&&this.assetCount.equals(rhs.assetCount))))&&((this.controlCount == rhs.controlCount)||((this.controlCount!= null)&&this.controlCount.equals(rhs.controlCount))))&&((this.complianceRecordCount == rhs.complianceRecordCount)||((this.complianceRecordCount!= null)&&this.complianceRecordCount.equals(rhs.complianceRecordCount))));
    }

}
