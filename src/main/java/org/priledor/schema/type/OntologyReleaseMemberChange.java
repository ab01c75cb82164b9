package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.UUID;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "entity",
  "ontologyId",
  "memberKind",
  "changeType",
  "beforeReleaseId",
  "afterReleaseId"
})
public class OntologyReleaseMemberChange {

  /**
   * This schema defines the EntityReference type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another. For
   * example, a table has an attribute called database of type EntityReference that captures
   * the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("entity")
  @JsonPropertyDescription("This schema defines the EntityReference type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
  @Valid
  @NotNull
  private EntityReference entity;
  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("ontologyId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID ontologyId;
  // Uses the same enum as OntologyReleaseMember, so the accepted strings are identical. An unknown
  // value fails in fromValue during deserialization.
  @JsonProperty("memberKind")
  @NotNull
  private OntologyReleaseMember.MemberKind memberKind;
  @JsonProperty("changeType")
  @NotNull
  private OntologyReleaseChangeType changeType;
  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("beforeReleaseId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  private UUID beforeReleaseId;
  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("afterReleaseId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  private UUID afterReleaseId;

  /**
   * This schema defines the EntityReference type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another. For
   * example, a table has an attribute called database of type EntityReference that captures
   * the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("entity")
  public EntityReference getEntity() {
    return entity;
  }

  /**
   * This schema defines the EntityReference type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another. For
   * example, a table has an attribute called database of type EntityReference that captures
   * the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("entity")
  public void setEntity(EntityReference entity) {
    this.entity = entity;
  }

  // The with* methods change this instance and return it. They do not build a new change record.
  public OntologyReleaseMemberChange withEntity(EntityReference entity) {
    this.entity = entity;
    return this;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("ontologyId")
  public UUID getOntologyId() {
    return ontologyId;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("ontologyId")
  public void setOntologyId(UUID ontologyId) {
    this.ontologyId = ontologyId;
  }

  public OntologyReleaseMemberChange withOntologyId(UUID ontologyId) {
    this.ontologyId = ontologyId;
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

  public OntologyReleaseMemberChange withMemberKind(OntologyReleaseMember.MemberKind memberKind) {
    this.memberKind = memberKind;
    return this;
  }

  @JsonProperty("changeType")
  public OntologyReleaseChangeType getChangeType() {
    return changeType;
  }

  @JsonProperty("changeType")
  public void setChangeType(OntologyReleaseChangeType changeType) {
    this.changeType = changeType;
  }

  public OntologyReleaseMemberChange withChangeType(OntologyReleaseChangeType changeType) {
    this.changeType = changeType;
    return this;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("beforeReleaseId")
  public UUID getBeforeReleaseId() {
    return beforeReleaseId;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("beforeReleaseId")
  public void setBeforeReleaseId(UUID beforeReleaseId) {
    this.beforeReleaseId = beforeReleaseId;
  }

  public OntologyReleaseMemberChange withBeforeReleaseId(UUID beforeReleaseId) {
    this.beforeReleaseId = beforeReleaseId;
    return this;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("afterReleaseId")
  public UUID getAfterReleaseId() {
    return afterReleaseId;
  }

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("afterReleaseId")
  public void setAfterReleaseId(UUID afterReleaseId) {
    this.afterReleaseId = afterReleaseId;
  }

  public OntologyReleaseMemberChange withAfterReleaseId(UUID afterReleaseId) {
    this.afterReleaseId = afterReleaseId;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The identity hash makes two equal instances print differently.
    sb.append(OntologyReleaseMemberChange.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("entity");
    sb.append('=');
    sb.append(((this.entity == null)?"<null>":this.entity));
    sb.append(',');
    sb.append("ontologyId");
    sb.append('=');
    sb.append(((this.ontologyId == null)?"<null>":this.ontologyId));
    sb.append(',');
    sb.append("memberKind");
    sb.append('=');
    sb.append(((this.memberKind == null)?"<null>":this.memberKind));
    sb.append(',');
    sb.append("changeType");
    sb.append('=');
    sb.append(((this.changeType == null)?"<null>":this.changeType));
    sb.append(',');
    sb.append("beforeReleaseId");
    sb.append('=');
    sb.append(((this.beforeReleaseId == null)?"<null>":this.beforeReleaseId));
    sb.append(',');
    sb.append("afterReleaseId");
    sb.append('=');
    sb.append(((this.afterReleaseId == null)?"<null>":this.afterReleaseId));
    sb.append(',');
    // Every field appends a trailing comma, so this branch always replaces the last one with the
    // closing bracket.
    if (sb.charAt((sb.length()- 1)) == ',') {
      sb.setCharAt((sb.length()- 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Uses the same six fields, in the same order, as equals. A new field must be added to both
  // methods, or equal objects could hash differently.
  @Override
  public int hashCode() {
    int result = 1;
    result = ((result* 31)+((this.ontologyId == null)? 0 :this.ontologyId.hashCode()));
    result = ((result* 31)+((this.afterReleaseId == null)? 0 :this.afterReleaseId.hashCode()));
    result = ((result* 31)+((this.memberKind == null)? 0 :this.memberKind.hashCode()));
    result = ((result* 31)+((this.entity == null)? 0 :this.entity.hashCode()));
    result = ((result* 31)+((this.beforeReleaseId == null)? 0 :this.beforeReleaseId.hashCode()));
    result = ((result* 31)+((this.changeType == null)? 0 :this.changeType.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // Returns false for null and for non-matching types. Subclass instances pass this check.
    if ((other instanceof OntologyReleaseMemberChange) == false) {
      return false;
    }
    OntologyReleaseMemberChange rhs = ((OntologyReleaseMemberChange) other);
    // Compares all six fields null-safely, so two changes with both release ids absent count as
    // equal. entity equality depends on EntityReference.equals.
    return (((((((this.ontologyId == rhs.ontologyId)||((this.ontologyId!= null)&&this.ontologyId.equals(rhs.ontologyId)))&&((this.afterReleaseId == rhs.afterReleaseId)||((this.afterReleaseId!= null)&&this.afterReleaseId.equals(rhs.afterReleaseId))))&&((this.memberKind == rhs.memberKind)||((this.memberKind!= null)&&this.memberKind.equals(rhs.memberKind))))&&((this.entity == rhs.entity)||((this.entity!= null)&&this.entity.equals(rhs.entity))))&&((this.beforeReleaseId == rhs.beforeReleaseId)||((this.beforeReleaseId!= null)&&this.beforeReleaseId.equals(rhs.beforeReleaseId))))&&((this.changeType == rhs.changeType)||((this.changeType!= null)&&this.changeType.equals(rhs.changeType))));
  }

}
