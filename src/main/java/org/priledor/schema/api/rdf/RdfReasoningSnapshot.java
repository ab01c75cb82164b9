package org.priledor.schema.api.rdf;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

/**
 * The published result of one reasoning job. Under bean validation id, jobId, input and
 * publishedAt are required. freshness may be null and is then left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"id", "jobId", "input", "publishedAt", "freshness"})
public class RdfReasoningSnapshot {

  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("id")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID id;
  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("jobId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID jobId;
  /**
   * Input
   * <p>
   * What a job reasoned over and what computed it.
   *
   */
  @JsonProperty("input")
  @JsonPropertyDescription("What a job reasoned over and what computed it.")
  @Valid
  @NotNull
  private RdfReasoningInput input;
  /**
   * Timestamp in Unix epoch time milliseconds.
   *
   */
  @JsonProperty("publishedAt")
  @JsonPropertyDescription("Timestamp in Unix epoch time milliseconds.")
  @NotNull
  private Long publishedAt;
  /**
   * UNKNOWN while projection health is degraded, for example after a dead-lettered write or a write outside the queue that could not be recorded: the graph may be missing writes, and a refresh cannot repair it. Otherwise CURRENT when the dataset generation still serves, the source revision covers every enqueued live write (writes outside the queue take a queue ID too), and the ontology and rule digests match; STALE when any of these no longer holds. Independent of job state: a SUCCEEDED refresh can publish a snapshot that is already STALE.
   *
   */
  @JsonProperty("freshness")
  @JsonPropertyDescription("UNKNOWN while projection health is degraded, for example after a dead-lettered write or a write outside the queue that could not be recorded: the graph may be missing writes, and a refresh cannot repair it. Otherwise CURRENT when the dataset generation still serves, the source revision covers every enqueued live write (writes outside the queue take a queue ID too), and the ontology and rule digests match; STALE when any of these no longer holds. Independent of job state: a SUCCEEDED refresh can publish a snapshot that is already STALE.")
  private RdfReasoningFreshness freshness;

  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("id")
  public UUID getId() {
    return id;
  }

  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("id")
  public void setId(UUID id) {
    this.id = id;
  }

  // Each with* method changes this instance and returns it for chaining. No copy is made.
  public RdfReasoningSnapshot withId(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("jobId")
  public UUID getJobId() {
    return jobId;
  }

  /**
   * Unique id used to identify an entity.
   *
   */
  @JsonProperty("jobId")
  public void setJobId(UUID jobId) {
    this.jobId = jobId;
  }

  public RdfReasoningSnapshot withJobId(UUID jobId) {
    this.jobId = jobId;
    return this;
  }

  /**
   * Input
   * <p>
   * What a job reasoned over and what computed it.
   *
   */
  @JsonProperty("input")
  public RdfReasoningInput getInput() {
    return input;
  }

  /**
   * Input
   * <p>
   * What a job reasoned over and what computed it.
   *
   */
  @JsonProperty("input")
  public void setInput(RdfReasoningInput input) {
    this.input = input;
  }

  // @Valid on the field makes bean validation descend into the input, so an invalid input makes
  // the snapshot invalid too.
  public RdfReasoningSnapshot withInput(RdfReasoningInput input) {
    this.input = input;
    return this;
  }

  /**
   * Timestamp in Unix epoch time milliseconds.
   *
   */
  @JsonProperty("publishedAt")
  public Long getPublishedAt() {
    return publishedAt;
  }

  /**
   * Timestamp in Unix epoch time milliseconds.
   *
   */
  @JsonProperty("publishedAt")
  public void setPublishedAt(Long publishedAt) {
    this.publishedAt = publishedAt;
  }

  // Milliseconds since the Unix epoch, not seconds: a value of 60000 is one minute after the
  // epoch.
  public RdfReasoningSnapshot withPublishedAt(Long publishedAt) {
    this.publishedAt = publishedAt;
    return this;
  }

  /**
   * UNKNOWN while projection health is degraded, for example after a dead-lettered write or a write outside the queue that could not be recorded: the graph may be missing writes, and a refresh cannot repair it. Otherwise CURRENT when the dataset generation still serves, the source revision covers every enqueued live write (writes outside the queue take a queue ID too), and the ontology and rule digests match; STALE when any of these no longer holds. Independent of job state: a SUCCEEDED refresh can publish a snapshot that is already STALE.
   *
   */
  @JsonProperty("freshness")
  public RdfReasoningFreshness getFreshness() {
    return freshness;
  }

  /**
   * UNKNOWN while projection health is degraded, for example after a dead-lettered write or a write outside the queue that could not be recorded: the graph may be missing writes, and a refresh cannot repair it. Otherwise CURRENT when the dataset generation still serves, the source revision covers every enqueued live write (writes outside the queue take a queue ID too), and the ontology and rule digests match; STALE when any of these no longer holds. Independent of job state: a SUCCEEDED refresh can publish a snapshot that is already STALE.
   *
   */
  @JsonProperty("freshness")
  public void setFreshness(RdfReasoningFreshness freshness) {
    this.freshness = freshness;
  }

  // Setting null drops freshness from the JSON, which is not the same as setting UNKNOWN.
  public RdfReasoningSnapshot withFreshness(RdfReasoningFreshness freshness) {
    this.freshness = freshness;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Unset fields print as <null>. The trailing comma left by the last field is replaced with the
    // closing bracket.
    sb.append(RdfReasoningSnapshot.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("id");
    sb.append('=');
    sb.append(((this.id == null)?"<null>":this.id));
    sb.append(',');
    sb.append("jobId");
    sb.append('=');
    sb.append(((this.jobId == null)?"<null>":this.jobId));
    sb.append(',');
    sb.append("input");
    sb.append('=');
    sb.append(((this.input == null)?"<null>":this.input));
    sb.append(',');
    sb.append("publishedAt");
    sb.append('=');
    sb.append(((this.publishedAt == null)?"<null>":this.publishedAt));
    sb.append(',');
    sb.append("freshness");
    sb.append('=');
    sb.append(((this.freshness == null)?"<null>":this.freshness));
    sb.append(',');
    if (sb.charAt((sb.length()- 1)) == ',') {
      sb.setCharAt((sb.length()- 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Uses the same five fields as equals. Changing input, freshness or publishedAt changes the
  // hash, so a snapshot used as a hash key or set member must not be mutated.
  @Override
  public int hashCode() {
    int result = 1;
    result = ((result* 31)+((this.jobId == null)? 0 :this.jobId.hashCode()));
    result = ((result* 31)+((this.input == null)? 0 :this.input.hashCode()));
    result = ((result* 31)+((this.id == null)? 0 :this.id.hashCode()));
    result = ((result* 31)+((this.freshness == null)? 0 :this.freshness.hashCode()));
    result = ((result* 31)+((this.publishedAt == null)? 0 :this.publishedAt.hashCode()));
    return result;
  }

  // Two snapshots are equal only if all five fields match, publishedAt included. The same job
  // published at two different times therefore compares unequal. input is compared through its own
  // equals, and a null field matches only null.
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if ((other instanceof RdfReasoningSnapshot) == false) {
      return false;
    }
    RdfReasoningSnapshot rhs = ((RdfReasoningSnapshot) other);
    return ((((((this.jobId == rhs.jobId)||((this.jobId!= null)&&this.jobId.equals(rhs.jobId)))&&((this.input == rhs.input)||((this.input!= null)&&this.input.equals(rhs.input))))&&((this.id == rhs.id)||((this.id!= null)&&this.id.equals(rhs.id))))&&((this.freshness == rhs.freshness)||((this.freshness!= null)&&this.freshness.equals(rhs.freshness))))&&((this.publishedAt == rhs.publishedAt)||((this.publishedAt!= null)&&this.publishedAt.equals(rhs.publishedAt))));
  }

}
