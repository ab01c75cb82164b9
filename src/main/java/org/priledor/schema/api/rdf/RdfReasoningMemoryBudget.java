/*
 * Holds a memory budget as a mutable bean that Jackson reads and writes as JSON and that Bean
 * Validation can check. It has eight nullable fields, each with a getter, a setter and a chaining
 * with-method. Only the container limit and the required limit are marked @NotNull, and each Long
 * field is bounded below at zero. These constraints take effect only when a validator is run on
 * the object. The class does no arithmetic, so requiredBytes is whatever the producer stored.
 * equals and hashCode cover all eight fields, so an instance used as a map key must not be mutated
 * afterwards.
 */
package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

/**
 * Null fields are left out of the JSON instead of being written as null. The order list fixes key
 * order on output, and Jackson writes any property missing from the list after the listed ones, so
 * a new field belongs here too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "containerLimitBytes",
  "requiredBytes",
  "fusekiHeapBytes",
  "fusekiOffHeapBytes",
  "workerHeapBytes",
  "workerOffHeapBytes",
  "pageCacheFloorBytes",
  "safetyMargin"
})
public class RdfReasoningMemoryBudget {

  /**
   * Container memory limit, or physical memory when unlimited.
   */
  @JsonProperty("containerLimitBytes")
  @JsonPropertyDescription("Container memory limit, or physical memory when unlimited.")
  @DecimalMin("0")
  @NotNull
  private Long containerLimitBytes;
  /**
   * Limit the budget needs: (Fuseki heap + Fuseki off-heap + worker heap + worker off-heap + page-cache floor) / (1 - margin).
   */
  @JsonProperty("requiredBytes")
  @JsonPropertyDescription("Limit the budget needs: (Fuseki heap + Fuseki off-heap + worker heap + worker off-heap + page-cache floor) / (1 - margin).")
  @DecimalMin("0")
  @NotNull
  private Long requiredBytes;
  // Like the next three byte fields, this one has no @NotNull and may stay null. @DecimalMin
  // treats null as valid, so only a negative value fails validation.
  @JsonProperty("fusekiHeapBytes")
  @DecimalMin("0")
  private Long fusekiHeapBytes;
  @JsonProperty("fusekiOffHeapBytes")
  @DecimalMin("0")
  private Long fusekiOffHeapBytes;
  @JsonProperty("workerHeapBytes")
  @DecimalMin("0")
  private Long workerHeapBytes;
  @JsonProperty("workerOffHeapBytes")
  @DecimalMin("0")
  private Long workerOffHeapBytes;
  /**
   * Page cache kept free for serving queries.
   */
  @JsonProperty("pageCacheFloorBytes")
  @JsonPropertyDescription("Page cache kept free for serving queries.")
  @DecimalMin("0")
  private Long pageCacheFloorBytes;
  /**
   * Fraction of the container limit kept free, such as 0.1.
   */
  @JsonProperty("safetyMargin")
  @JsonPropertyDescription("Fraction of the container limit kept free, such as 0.1.")
  private Double safetyMargin;

  /**
   * Container memory limit, or physical memory when unlimited.
   */
  @JsonProperty("containerLimitBytes")
  public Long getContainerLimitBytes() {
    // Returns the boxed value as stored, which is null until it is set or deserialized. A caller
    // that unboxes it to long gets a NullPointerException in that case.
    return containerLimitBytes;
  }

  /**
   * Container memory limit, or physical memory when unlimited.
   */
  @JsonProperty("containerLimitBytes")
  public void setContainerLimitBytes(Long containerLimitBytes) {
    this.containerLimitBytes = containerLimitBytes;
  }

  // Sets the field on this same instance and returns it, so a chain of with-calls mutates the
  // receiver and does not build a copy. Every other with-method here follows the same pattern.
  public RdfReasoningMemoryBudget withContainerLimitBytes(Long containerLimitBytes) {
    this.containerLimitBytes = containerLimitBytes;
    return this;
  }

  /**
   * Limit the budget needs: (Fuseki heap + Fuseki off-heap + worker heap + worker off-heap + page-cache floor) / (1 - margin).
   */
  @JsonProperty("requiredBytes")
  public Long getRequiredBytes() {
    // Returned as stored; the getter does not recompute it from the parts or compare it with
    // containerLimitBytes.
    return requiredBytes;
  }

  /**
   * Limit the budget needs: (Fuseki heap + Fuseki off-heap + worker heap + worker off-heap + page-cache floor) / (1 - margin).
   */
  @JsonProperty("requiredBytes")
  public void setRequiredBytes(Long requiredBytes) {
    this.requiredBytes = requiredBytes;
  }

  public RdfReasoningMemoryBudget withRequiredBytes(Long requiredBytes) {
    this.requiredBytes = requiredBytes;
    return this;
  }

  @JsonProperty("fusekiHeapBytes")
  public Long getFusekiHeapBytes() {
    return fusekiHeapBytes;
  }

  @JsonProperty("fusekiHeapBytes")
  public void setFusekiHeapBytes(Long fusekiHeapBytes) {
    this.fusekiHeapBytes = fusekiHeapBytes;
  }

  public RdfReasoningMemoryBudget withFusekiHeapBytes(Long fusekiHeapBytes) {
    this.fusekiHeapBytes = fusekiHeapBytes;
    return this;
  }

  @JsonProperty("fusekiOffHeapBytes")
  public Long getFusekiOffHeapBytes() {
    return fusekiOffHeapBytes;
  }

  @JsonProperty("fusekiOffHeapBytes")
  public void setFusekiOffHeapBytes(Long fusekiOffHeapBytes) {
    this.fusekiOffHeapBytes = fusekiOffHeapBytes;
  }

  public RdfReasoningMemoryBudget withFusekiOffHeapBytes(Long fusekiOffHeapBytes) {
    this.fusekiOffHeapBytes = fusekiOffHeapBytes;
    return this;
  }

  @JsonProperty("workerHeapBytes")
  public Long getWorkerHeapBytes() {
    return workerHeapBytes;
  }

  @JsonProperty("workerHeapBytes")
  public void setWorkerHeapBytes(Long workerHeapBytes) {
    this.workerHeapBytes = workerHeapBytes;
  }

  public RdfReasoningMemoryBudget withWorkerHeapBytes(Long workerHeapBytes) {
    this.workerHeapBytes = workerHeapBytes;
    return this;
  }

  @JsonProperty("workerOffHeapBytes")
  public Long getWorkerOffHeapBytes() {
    return workerOffHeapBytes;
  }

  @JsonProperty("workerOffHeapBytes")
  public void setWorkerOffHeapBytes(Long workerOffHeapBytes) {
    this.workerOffHeapBytes = workerOffHeapBytes;
  }

  public RdfReasoningMemoryBudget withWorkerOffHeapBytes(Long workerOffHeapBytes) {
    this.workerOffHeapBytes = workerOffHeapBytes;
    return this;
  }

  /**
   * Page cache kept free for serving queries.
   */
  @JsonProperty("pageCacheFloorBytes")
  public Long getPageCacheFloorBytes() {
    return pageCacheFloorBytes;
  }

  /**
   * Page cache kept free for serving queries.
   */
  @JsonProperty("pageCacheFloorBytes")
  public void setPageCacheFloorBytes(Long pageCacheFloorBytes) {
    this.pageCacheFloorBytes = pageCacheFloorBytes;
  }

  public RdfReasoningMemoryBudget withPageCacheFloorBytes(Long pageCacheFloorBytes) {
    this.pageCacheFloorBytes = pageCacheFloorBytes;
    return this;
  }

  /**
   * Fraction of the container limit kept free, such as 0.1.
   */
  @JsonProperty("safetyMargin")
  public Double getSafetyMargin() {
    // With a margin of 0.1 the documented formula divides the summed parts by 0.9. For example,
    // parts of 4, 1, 2, 1 and 1 GiB sum to 9 GiB and need a 10 GiB limit.
    return safetyMargin;
  }

  /**
   * Fraction of the container limit kept free, such as 0.1.
   */
  @JsonProperty("safetyMargin")
  public void setSafetyMargin(Double safetyMargin) {
    this.safetyMargin = safetyMargin;
  }

  public RdfReasoningMemoryBudget withSafetyMargin(Double safetyMargin) {
    this.safetyMargin = safetyMargin;
    return this;
  }

  // Builds the class name, '@' and the identity hash in hex, then name=value pairs in declaration
  // order with nulls shown as <null>, giving for example
  // "...[containerLimitBytes=8589934592,requiredBytes=<null>,...]". Two equal objects usually
  // print differently, because the identity hash comes from the instance and not from its fields.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(RdfReasoningMemoryBudget.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("containerLimitBytes");
    sb.append('=');
    sb.append(((this.containerLimitBytes == null) ? "<null>" : this.containerLimitBytes));
    sb.append(',');
    sb.append("requiredBytes");
    sb.append('=');
    sb.append(((this.requiredBytes == null) ? "<null>" : this.requiredBytes));
    sb.append(',');
    sb.append("fusekiHeapBytes");
    sb.append('=');
    sb.append(((this.fusekiHeapBytes == null) ? "<null>" : this.fusekiHeapBytes));
    sb.append(',');
    sb.append("fusekiOffHeapBytes");
    sb.append('=');
    sb.append(((this.fusekiOffHeapBytes == null) ? "<null>" : this.fusekiOffHeapBytes));
    sb.append(',');
    sb.append("workerHeapBytes");
    sb.append('=');
    sb.append(((this.workerHeapBytes == null) ? "<null>" : this.workerHeapBytes));
    sb.append(',');
    sb.append("workerOffHeapBytes");
    sb.append('=');
    sb.append(((this.workerOffHeapBytes == null) ? "<null>" : this.workerOffHeapBytes));
    sb.append(',');
    sb.append("pageCacheFloorBytes");
    sb.append('=');
    sb.append(((this.pageCacheFloorBytes == null) ? "<null>" : this.pageCacheFloorBytes));
    sb.append(',');
    sb.append("safetyMargin");
    sb.append('=');
    sb.append(((this.safetyMargin == null) ? "<null>" : this.safetyMargin));
    sb.append(',');
    // Each field's append ends with a comma, so the last comma is overwritten with the closing
    // bracket instead of leaving a trailing one.
    if (sb.charAt((sb.length() - 1)) == ',') {
      sb.setCharAt((sb.length() - 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Folds all eight fields with the multiply-by-31 scheme, with a null field counting as 0. The
  // fold order differs from the declaration order; it only has to stay stable. Any field compared
  // in equals must also be mixed in here, so that equal objects hash alike.
  @Override
  public int hashCode() {
    int result = 1;
    result = ((result * 31) + ((this.requiredBytes == null) ? 0 : this.requiredBytes.hashCode()));
    // Double.hashCode hashes the bit pattern, so 0.0 and -0.0 hash differently, which is
    // consistent with Double.equals in equals.
    result = ((result * 31) + ((this.safetyMargin == null) ? 0 : this.safetyMargin.hashCode()));
    result =
        ((result * 31)
            + ((this.fusekiOffHeapBytes == null) ? 0 : this.fusekiOffHeapBytes.hashCode()));
    result =
        ((result * 31)
            + ((this.workerOffHeapBytes == null) ? 0 : this.workerOffHeapBytes.hashCode()));
    result =
        ((result * 31)
            + ((this.pageCacheFloorBytes == null) ? 0 : this.pageCacheFloorBytes.hashCode()));
    result =
        ((result * 31)
            + ((this.containerLimitBytes == null) ? 0 : this.containerLimitBytes.hashCode()));
    result =
        ((result * 31) + ((this.fusekiHeapBytes == null) ? 0 : this.fusekiHeapBytes.hashCode()));
    result =
        ((result * 31) + ((this.workerHeapBytes == null) ? 0 : this.workerHeapBytes.hashCode()));
    return result;
  }

  // A null argument or an object of another class fails the instanceof test and yields false.
  // Otherwise every field must match, and two nulls count as equal.
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if ((other instanceof RdfReasoningMemoryBudget) == false) {
      return false;
    }
    RdfReasoningMemoryBudget rhs = ((RdfReasoningMemoryBudget) other);
    // The == test first catches two nulls or the same boxed instance, and equals then compares
    // values, so two separately boxed Long values of 1024 still match. For safetyMargin,
    // Double.equals counts NaN as equal to NaN and 0.0 as unequal to -0.0.
    return (((((((((this.requiredBytes == rhs.requiredBytes)
                                        || ((this.requiredBytes != null)
                                            && this.requiredBytes.equals(rhs.requiredBytes)))
                                    && ((this.safetyMargin == rhs.safetyMargin)
                                        || ((this.safetyMargin != null)
                                            && this.safetyMargin.equals(rhs.safetyMargin))))
                                && ((this.fusekiOffHeapBytes == rhs.fusekiOffHeapBytes)
                                    || ((this.fusekiOffHeapBytes != null)
                                        && this.fusekiOffHeapBytes.equals(rhs.fusekiOffHeapBytes))))
                            && ((this.workerOffHeapBytes == rhs.workerOffHeapBytes)
                                || ((this.workerOffHeapBytes != null)
                                    && this.workerOffHeapBytes.equals(rhs.workerOffHeapBytes))))
                        && ((this.pageCacheFloorBytes == rhs.pageCacheFloorBytes)
                            || ((this.pageCacheFloorBytes != null)
                                && this.pageCacheFloorBytes.equals(rhs.pageCacheFloorBytes))))
                    && ((this.containerLimitBytes == rhs.containerLimitBytes)
                        || ((this.containerLimitBytes != null)
                            && this.containerLimitBytes.equals(rhs.containerLimitBytes))))
                && ((this.fusekiHeapBytes == rhs.fusekiHeapBytes)
                    || ((this.fusekiHeapBytes != null)
                        && this.fusekiHeapBytes.equals(rhs.fusekiHeapBytes))))
            && ((this.workerHeapBytes == rhs.workerHeapBytes)
                || ((this.workerHeapBytes != null)
                    && this.workerHeapBytes.equals(rhs.workerHeapBytes))));
  }
}
