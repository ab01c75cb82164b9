/*
 * Holds one finding about a release member: the optional release id, the required member id and
 * kind, and a required profile violation. Jackson reads and writes it through the annotated
 * getters and setters, and jakarta validation checks the constraints on the fields. The fluent
 * with* methods let callers build an issue in one chain. Equality and hashing cover all four
 * fields.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

/**
 * NON_NULL drops unset properties from the JSON, so an issue with no releaseId is written without
 * that key rather than with null, while the property order fixes the key order in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "releaseId",
  "memberId",
  "memberKind",
  "violation"
})
public class OntologyReleaseStructureIssue {

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("releaseId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  private UUID releaseId;
  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("memberId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID memberId;
  // Jackson reads and writes this field as the enum's value string through MemberKind's fromValue
  // and value, so an unknown kind string in the input fails with an IllegalArgumentException
  // rather than becoming null.
  @JsonProperty("memberKind")
  @NotNull
  private OntologyReleaseMember.MemberKind memberKind;
  /**
   * A typed OWL 2 DL profile guardrail finding.
   *
   */
  @JsonProperty("violation")
  @JsonPropertyDescription("A typed OWL 2 DL profile guardrail finding.")
  @Valid
  @NotNull
  private OntologyProfileViolation violation;

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("releaseId")
  public UUID getReleaseId() {
    return releaseId;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("releaseId")
  public void setReleaseId(UUID releaseId) {
    this.releaseId = releaseId;
  }

  // Sets the field on this same instance and returns it, so a chain such as
  // withReleaseId(r).withMemberId(m) changes the caller's object instead of making a copy.
  public OntologyReleaseStructureIssue withReleaseId(UUID releaseId) {
    this.releaseId = releaseId;
    return this;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("memberId")
  public UUID getMemberId() {
    return memberId;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("memberId")
  public void setMemberId(UUID memberId) {
    this.memberId = memberId;
  }

  public OntologyReleaseStructureIssue withMemberId(UUID memberId) {
    this.memberId = memberId;
    return this;
  }

  @JsonProperty("memberKind")
  public OntologyReleaseMember.MemberKind getMemberKind() {
    return memberKind;
  }

  @JsonProperty("memberKind")
  public void setMemberKind(OntologyReleaseMember.MemberKind memberKind) {
    this.memberKind = memberKind;
  }

  public OntologyReleaseStructureIssue withMemberKind(OntologyReleaseMember.MemberKind memberKind) {
    this.memberKind = memberKind;
    return this;
  }

  /**
   * A typed OWL 2 DL profile guardrail finding.
   *
   */
  @JsonProperty("violation")
  public OntologyProfileViolation getViolation() {
    return violation;
  }

  /**
   * A typed OWL 2 DL profile guardrail finding.
   *
   */
  @JsonProperty("violation")
  public void setViolation(OntologyProfileViolation violation) {
    this.violation = violation;
  }

  public OntologyReleaseStructureIssue withViolation(OntologyProfileViolation violation) {
    this.violation = violation;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The prefix uses the identity hash, not hashCode, so two equal issues still print different
    // prefixes.
    sb.append(OntologyReleaseStructureIssue.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("releaseId");
    sb.append('=');
    sb.append(((this.releaseId == null)?"<null>":this.releaseId));
    sb.append(',');
    sb.append("memberId");
    sb.append('=');
    sb.append(((this.memberId == null)?"<null>":this.memberId));
    sb.append(',');
    sb.append("memberKind");
    sb.append('=');
    sb.append(((this.memberKind == null)?"<null>":this.memberKind));
    sb.append(',');
    sb.append("violation");
    sb.append('=');
    sb.append(((this.violation == null)?"<null>":this.violation));
    // Every field appends a trailing comma. The check below turns the last one into ']', so the
    // output ends like "violation=<null>]".
    sb.append(',');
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
    // Fields are combined in the order releaseId, memberKind, memberId, violation, and a null
    // field adds 0. This set must match the fields compared in equals, or equal issues could hash
    // differently.
    result = ((result* 31)+((this.releaseId == null)? 0 :this.releaseId.hashCode()));
    result = ((result* 31)+((this.memberKind == null)? 0 :this.memberKind.hashCode()));
    result = ((result* 31)+((this.memberId == null)? 0 :this.memberId.hashCode()));
    result = ((result* 31)+((this.violation == null)? 0 :this.violation.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if ((other instanceof OntologyReleaseStructureIssue) == false) {
      return false;
    }
    OntologyReleaseStructureIssue rhs = ((OntologyReleaseStructureIssue) other);
    // Each field is compared null-safely, so two nulls count as equal. Whether two violations
    // match depends on OntologyProfileViolation's own equals.
    return (((((this.releaseId == rhs.releaseId)||((this.releaseId!= null)&&this.releaseId.equals(rhs.releaseId)))&&((this.memberKind == rhs.memberKind)||((this.memberKind!= null)&&this.memberKind.equals(rhs.memberKind))))&&((this.memberId == rhs.memberId)||((this.memberId!= null)&&this.memberId.equals(rhs.memberId))))&&((this.violation == rhs.violation)||((this.violation!= null)&&this.violation.equals(rhs.violation))));
  }

}
