/*
 * Carries two optional counts of entities, downstream and upstream of the current layer entity, as
 * a data object that Jackson maps to JSON, leaving null counts out of the output. Getters, setters
 * and chaining with methods set the two fields, and toString, equals and hashCode are built from
 * both.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"entityDownstreamCount", "entityUpstreamCount"})
public class LayerPaging {

    /**
     * Count of entities downstream current layer entity.
     *
     */
    @JsonProperty("entityDownstreamCount")
    @JsonPropertyDescription("Count of entities downstream current layer entity.")
    private Integer entityDownstreamCount;
    /**
     * Count of entities upstream current layer entity.
     *
     */
    @JsonProperty("entityUpstreamCount")
    @JsonPropertyDescription("Count of entities upstream current layer entity.")
    private Integer entityUpstreamCount;

    /**
     * Count of entities downstream current layer entity.
     *
     */
    @JsonProperty("entityDownstreamCount")
    public Integer getEntityDownstreamCount() {
        // Null means the count was not supplied; there is no validation annotation, so any int
        // value, including a negative one, is kept as given.
        return entityDownstreamCount;
    }

    /**
     * Count of entities downstream current layer entity.
     *
     */
    @JsonProperty("entityDownstreamCount")
    public void setEntityDownstreamCount(Integer entityDownstreamCount) {
        this.entityDownstreamCount = entityDownstreamCount;
    }

    // Changes this instance and returns it, so new
    // LayerPaging().withEntityDownstreamCount(3).withEntityUpstreamCount(5) builds one object.
    public LayerPaging withEntityDownstreamCount(Integer entityDownstreamCount) {
        this.entityDownstreamCount = entityDownstreamCount;
        return this;
    }

    /**
     * Count of entities upstream current layer entity.
     *
     */
    @JsonProperty("entityUpstreamCount")
    public Integer getEntityUpstreamCount() {
        return entityUpstreamCount;
    }

    /**
     * Count of entities upstream current layer entity.
     *
     */
    @JsonProperty("entityUpstreamCount")
    public void setEntityUpstreamCount(Integer entityUpstreamCount) {
        this.entityUpstreamCount = entityUpstreamCount;
    }

    public LayerPaging withEntityUpstreamCount(Integer entityUpstreamCount) {
        this.entityUpstreamCount = entityUpstreamCount;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With a downstream count of 3 and no upstream count, the output is
        // org.priledor.schema.type.LayerPaging@<hex>[entityDownstreamCount=3,entityUpstreamCount=<null>].
        sb.append(LayerPaging.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("entityDownstreamCount");
        sb.append('=');
        sb.append(((this.entityDownstreamCount == null)?"<null>":this.entityDownstreamCount));
        sb.append(',');
        sb.append("entityUpstreamCount");
        sb.append('=');
        sb.append(((this.entityUpstreamCount == null)?"<null>":this.entityUpstreamCount));
        sb.append(',');
        // Both fields end with a comma, so this replaces the final one with ']'.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Order matters: downstream 3 and upstream null give 1*31+3 = 34, then 34*31+0 = 1054,
        // while the swapped pair gives 1*31+0 = 31, then 31*31+3 = 964.
        int result = 1;
        result = ((result* 31)+((this.entityDownstreamCount == null)? 0 :this.entityDownstreamCount.hashCode()));
        result = ((result* 31)+((this.entityUpstreamCount == null)? 0 :this.entityUpstreamCount.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LayerPaging) == false) {
            return false;
        }
        LayerPaging rhs = ((LayerPaging) other);
        // Counts match when both are null or when they are equal Integer values; Integer.equals
        // compares values, so separately boxed equal counts still match.
        return (((this.entityDownstreamCount == rhs.entityDownstreamCount)||((this.entityDownstreamCount!= null)&&this.entityDownstreamCount.equals(rhs.entityDownstreamCount)))&&((this.entityUpstreamCount == rhs.entityUpstreamCount)||((this.entityUpstreamCount!= null)&&this.entityUpstreamCount.equals(rhs.entityUpstreamCount))));
    }

}
