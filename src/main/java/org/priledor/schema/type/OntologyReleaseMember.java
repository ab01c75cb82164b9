package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.JsonNode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "releaseId",
  "memberKind",
  "memberId",
  "sourceVersion",
  "payload",
  "payloadDigest",
  "payloadBytes"
})
public class OntologyReleaseMember {

  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("releaseId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID releaseId;
  // Required. JSON reads go through MemberKind.fromValue, so an unknown string fails
  // deserialization instead of leaving this field null.
  @JsonProperty("memberKind")
  @NotNull
  private OntologyReleaseMember.MemberKind memberKind;
  /**
   * Unique id used to identify an entity.
   */
  @JsonProperty("memberId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID memberId;
  /**
   * Metadata version of the entity in the form `Major.Minor`. First version always starts from
   * `0.1` when the entity is created. When the backward compatible changes are made to the
   * entity, only the `Minor` version is incremented - example `1.0` is changed to `1.1`. When
   * backward incompatible changes are made the `Major` version is incremented - example `1.1` to
   * `2.0`.
   */
  @JsonProperty("sourceVersion")
  @JsonPropertyDescription(
      "Metadata version of the entity in the form `Major.Minor`. First version always starts from `0.1` when the"
          + " entity is created. When the backward compatible changes are made to the entity, only the `Minor` version is"
          + " incremented - example `1.0` is changed to `1.1`. When backward incompatible changes are made the `Major`"
          + " version is incremented - example `1.1` to `2.0`.")
  private Double sourceVersion = 0.1D;
  /**
   * Captured content; readers never resolve this through a mutable definition or entity history.
   */
  @JsonProperty("payload")
  @JsonPropertyDescription(
      "Captured content; readers never resolve this through a mutable definition or entity history.")
  @Valid
  @NotNull
  private JsonNode payload;
  // The digest must be exactly 64 lowercase hex characters, so uppercase hex fails. @Pattern lets
  // null through, which is why @NotNull is also present.
  @JsonProperty("payloadDigest")
  @Pattern(
      regexp = "^[a-f0-9]{64}$")
  @NotNull
  private String payloadDigest;
  // Must be at least 1 when validated, so a byte count of 0 is rejected. Because the type is Long
  // rather than long, the value stays null until it is set.
  @JsonProperty("payloadBytes")
  @DecimalMin("1")
  @NotNull
  private Long payloadBytes;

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

  // Every with* method changes this instance and returns it rather than a copy, so chained calls
  // on a shared object are visible to all holders.
  public OntologyReleaseMember withReleaseId(UUID releaseId) {
    this.releaseId = releaseId;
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

  public OntologyReleaseMember withMemberKind(OntologyReleaseMember.MemberKind memberKind) {
    this.memberKind = memberKind;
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

  public OntologyReleaseMember withMemberId(UUID memberId) {
    this.memberId = memberId;
    return this;
  }

  /**
   * Metadata version of the entity in the form `Major.Minor`. First version always starts from
   * `0.1` when the entity is created. When the backward compatible changes are made to the
   * entity, only the `Minor` version is incremented - example `1.0` is changed to `1.1`. When
   * backward incompatible changes are made the `Major` version is incremented - example `1.1` to
   * `2.0`.
   */
  @JsonProperty("sourceVersion")
  public Double getSourceVersion() {
    return sourceVersion;
  }

  /**
   * Metadata version of the entity in the form `Major.Minor`. First version always starts from
   * `0.1` when the entity is created. When the backward compatible changes are made to the
   * entity, only the `Minor` version is incremented - example `1.0` is changed to `1.1`. When
   * backward incompatible changes are made the `Major` version is incremented - example `1.1` to
   * `2.0`.
   */
  @JsonProperty("sourceVersion")
  public void setSourceVersion(Double sourceVersion) {
    this.sourceVersion = sourceVersion;
  }

  // Defaults to 0.1. The field has no @NotNull, so null is allowed, and NON_NULL then drops it
  // from the JSON.
  public OntologyReleaseMember withSourceVersion(Double sourceVersion) {
    this.sourceVersion = sourceVersion;
    return this;
  }

  /**
   * Captured content; readers never resolve this through a mutable definition or entity history.
   */
  @JsonProperty("payload")
  public JsonNode getPayload() {
    return payload;
  }

  /**
   * Captured content; readers never resolve this through a mutable definition or entity history.
   */
  @JsonProperty("payload")
  public void setPayload(JsonNode payload) {
    this.payload = payload;
  }

  public OntologyReleaseMember withPayload(JsonNode payload) {
    this.payload = payload;
    return this;
  }

  @JsonProperty("payloadDigest")
  public String getPayloadDigest() {
    return payloadDigest;
  }

  @JsonProperty("payloadDigest")
  public void setPayloadDigest(String payloadDigest) {
    this.payloadDigest = payloadDigest;
  }

  public OntologyReleaseMember withPayloadDigest(String payloadDigest) {
    this.payloadDigest = payloadDigest;
    return this;
  }

  @JsonProperty("payloadBytes")
  public Long getPayloadBytes() {
    return payloadBytes;
  }

  @JsonProperty("payloadBytes")
  public void setPayloadBytes(Long payloadBytes) {
    this.payloadBytes = payloadBytes;
  }

  public OntologyReleaseMember withPayloadBytes(Long payloadBytes) {
    this.payloadBytes = payloadBytes;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The identity hash makes two equal instances print differently, so do not compare toString
    // output.
    sb.append(OntologyReleaseMember.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("releaseId");
    sb.append('=');
    sb.append(((this.releaseId == null) ? "<null>" : this.releaseId));
    sb.append(',');
    sb.append("memberKind");
    sb.append('=');
    sb.append(((this.memberKind == null) ? "<null>" : this.memberKind));
    sb.append(',');
    sb.append("memberId");
    sb.append('=');
    sb.append(((this.memberId == null) ? "<null>" : this.memberId));
    sb.append(',');
    sb.append("sourceVersion");
    sb.append('=');
    sb.append(((this.sourceVersion == null) ? "<null>" : this.sourceVersion));
    sb.append(',');
    sb.append("payload");
    sb.append('=');
    sb.append(((this.payload == null) ? "<null>" : this.payload));
    sb.append(',');
    sb.append("payloadDigest");
    sb.append('=');
    sb.append(((this.payloadDigest == null) ? "<null>" : this.payloadDigest));
    sb.append(',');
    sb.append("payloadBytes");
    sb.append('=');
    sb.append(((this.payloadBytes == null) ? "<null>" : this.payloadBytes));
    sb.append(',');
    // Every field above always appends a comma, so this branch always runs and swaps the last
    // comma for the closing bracket.
    if (sb.charAt((sb.length() - 1)) == ',') {
      sb.setCharAt((sb.length() - 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Mixes all seven fields with a multiplier of 31 to stay consistent with equals. The payload
  // JsonNode is hashed by content. A setter call changes the hash, so do not mutate an instance
  // while it is a key in a hash-based collection.
  @Override
  public int hashCode() {
    int result = 1;
    result = ((result * 31) + ((this.releaseId == null) ? 0 : this.releaseId.hashCode()));
    result = ((result * 31) + ((this.memberKind == null) ? 0 : this.memberKind.hashCode()));
    result = ((result * 31) + ((this.sourceVersion == null) ? 0 : this.sourceVersion.hashCode()));
    result = ((result * 31) + ((this.payload == null) ? 0 : this.payload.hashCode()));
    result = ((result * 31) + ((this.payloadDigest == null) ? 0 : this.payloadDigest.hashCode()));
    result = ((result * 31) + ((this.payloadBytes == null) ? 0 : this.payloadBytes.hashCode()));
    result = ((result * 31) + ((this.memberId == null) ? 0 : this.memberId.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. Subclasses still pass this
    // check.
    if ((other instanceof OntologyReleaseMember) == false) {
      return false;
    }
    OntologyReleaseMember rhs = ((OntologyReleaseMember) other);
    // Each field is compared null-safely, so two null values count as equal. sourceVersion uses
    // Double.equals, so versions compare by numeric value, and 1.1 and 1.10 match.
    return ((((((((this.releaseId == rhs.releaseId)
                        || ((this.releaseId != null) && this.releaseId.equals(rhs.releaseId)))
                    && ((this.memberKind == rhs.memberKind)
                        || ((this.memberKind != null) && this.memberKind.equals(rhs.memberKind))))
                && ((this.sourceVersion == rhs.sourceVersion)
                    || ((this.sourceVersion != null)
                        && this.sourceVersion.equals(rhs.sourceVersion))))
            && ((this.payload == rhs.payload)
                || ((this.payload != null) && this.payload.equals(rhs.payload))))
        && ((this.payloadDigest == rhs.payloadDigest)
            || ((this.payloadDigest != null) && this.payloadDigest.equals(rhs.payloadDigest))))
        && ((this.payloadBytes == rhs.payloadBytes)
            || ((this.payloadBytes != null) && this.payloadBytes.equals(rhs.payloadBytes))))
        && ((this.memberId == rhs.memberId)
            || ((this.memberId != null) && this.memberId.equals(rhs.memberId))));
  }

  // Each constant's JSON string is identical to its name. OntologyReleaseMemberChange and
  // OntologyReleaseStructureIssue reuse this enum, so adding a kind changes all three types.
  public enum MemberKind {
    ONTOLOGY("ONTOLOGY"),
    CONCEPT("CONCEPT"),
    PROPERTY("PROPERTY"),
    AXIOM("AXIOM"),
    ASSOCIATION("ASSOCIATION"),
    SHAPE("SHAPE");

    private final String value;
    /**
     * Filled once in the static block and never changed afterwards. Lookups match exact strings
     * only.
     */
    private static final Map<String, OntologyReleaseMember.MemberKind> CONSTANTS = new HashMap<String, OntologyReleaseMember.MemberKind>();

    static {
      for (OntologyReleaseMember.MemberKind c : values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    MemberKind(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return this.value;
    }

    @JsonValue
    public String value() {
      return this.value;
    }

    /**
     * A string that is unknown, differs only in case, or is null throws IllegalArgumentException,
     * with the offending value as the message.
     */
    @JsonCreator
    public static OntologyReleaseMember.MemberKind fromValue(String value) {
      OntologyReleaseMember.MemberKind constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }
  }
}
