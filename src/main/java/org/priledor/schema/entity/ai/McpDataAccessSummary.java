package org.priledor.schema.entity.ai;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.priledor.schema.type.EntityReference;

/**
 * Null fields are left out of the JSON. dataSources starts null and so is absent until set, while
 * accessPatterns starts as an empty list and is written as [] even when nothing was added.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "dataSources",
  "accessPatterns",
  "sensitivityLevel",
  "piiAccess",
  "externalApiAccess",
  "fileSystemAccess",
  "networkAccess",
  "databaseAccess"
})
public class McpDataAccessSummary {

  /**
   * This schema defines the EntityReferenceList type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another.
   * For example, a table has an attribute called database of type EntityReference that
   * captures the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("dataSources")
  @JsonPropertyDescription("This schema defines the EntityReferenceList type used for referencing an entity. EntityReference is used for capturing relationships from one entity to another. For example, a table has an attribute called database of type EntityReference that captures the relationship of a table `belongs to a` database.")
  @Valid
  private List<EntityReference> dataSources = null;
  /**
   * Types of access patterns
   *
   */
  @JsonProperty("accessPatterns")
  @JsonPropertyDescription("Types of access patterns")
  @Valid
  private List<AccessPattern> accessPatterns = new ArrayList<AccessPattern>();
  /**
   * Highest sensitivity level of data accessed
   *
   */
  @JsonProperty("sensitivityLevel")
  @JsonPropertyDescription("Highest sensitivity level of data accessed")
  private McpDataAccessSummary.SensitivityLevel sensitivityLevel;
  /**
   * Whether this server accesses PII data
   *
   */
  @JsonProperty("piiAccess")
  @JsonPropertyDescription("Whether this server accesses PII data")
  private Boolean piiAccess;
  /**
   * Whether this server accesses external APIs
   *
   */
  @JsonProperty("externalApiAccess")
  @JsonPropertyDescription("Whether this server accesses external APIs")
  private Boolean externalApiAccess;
  /**
   * Whether this server accesses the file system
   *
   */
  @JsonProperty("fileSystemAccess")
  @JsonPropertyDescription("Whether this server accesses the file system")
  private Boolean fileSystemAccess;
  /**
   * Whether this server requires network access
   *
   */
  @JsonProperty("networkAccess")
  @JsonPropertyDescription("Whether this server requires network access")
  private Boolean networkAccess;
  /**
   * Whether this server accesses databases
   *
   */
  @JsonProperty("databaseAccess")
  @JsonPropertyDescription("Whether this server accesses databases")
  private Boolean databaseAccess;

  /**
   * This schema defines the EntityReferenceList type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another.
   * For example, a table has an attribute called database of type EntityReference that
   * captures the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("dataSources")
  public List<EntityReference> getDataSources() {
    // Returns the stored list itself, so changes made through it alter this summary and its
    // hashCode.
    return dataSources;
  }

  /**
   * This schema defines the EntityReferenceList type used for referencing an entity.
   * EntityReference is used for capturing relationships from one entity to another.
   * For example, a table has an attribute called database of type EntityReference that
   * captures the relationship of a table `belongs to a` database.
   *
   */
  @JsonProperty("dataSources")
  public void setDataSources(List<EntityReference> dataSources) {
    this.dataSources = dataSources;
  }

  // Changes this object and returns it for chaining. The list is stored as given, so later changes
  // by the caller show through.
  public McpDataAccessSummary withDataSources(List<EntityReference> dataSources) {
    this.dataSources = dataSources;
    return this;
  }

  /**
   * Types of access patterns
   *
   */
  @JsonProperty("accessPatterns")
  public List<AccessPattern> getAccessPatterns() {
    return accessPatterns;
  }

  /**
   * Types of access patterns
   *
   */
  @JsonProperty("accessPatterns")
  public void setAccessPatterns(List<AccessPattern> accessPatterns) {
    this.accessPatterns = accessPatterns;
  }

  public McpDataAccessSummary withAccessPatterns(List<AccessPattern> accessPatterns) {
    this.accessPatterns = accessPatterns;
    return this;
  }

  /**
   * Highest sensitivity level of data accessed
   *
   */
  @JsonProperty("sensitivityLevel")
  public McpDataAccessSummary.SensitivityLevel getSensitivityLevel() {
    return sensitivityLevel;
  }

  /**
   * Highest sensitivity level of data accessed
   *
   */
  @JsonProperty("sensitivityLevel")
  public void setSensitivityLevel(McpDataAccessSummary.SensitivityLevel sensitivityLevel) {
    this.sensitivityLevel = sensitivityLevel;
  }

  public McpDataAccessSummary withSensitivityLevel(McpDataAccessSummary.SensitivityLevel sensitivityLevel) {
    this.sensitivityLevel = sensitivityLevel;
    return this;
  }

  /**
   * Whether this server accesses PII data
   *
   */
  @JsonProperty("piiAccess")
  public Boolean getPiiAccess() {
    return piiAccess;
  }

  /**
   * Whether this server accesses PII data
   *
   */
  @JsonProperty("piiAccess")
  public void setPiiAccess(Boolean piiAccess) {
    this.piiAccess = piiAccess;
  }

  public McpDataAccessSummary withPiiAccess(Boolean piiAccess) {
    this.piiAccess = piiAccess;
    return this;
  }

  /**
   * Whether this server accesses external APIs
   *
   */
  @JsonProperty("externalApiAccess")
  public Boolean getExternalApiAccess() {
    return externalApiAccess;
  }

  /**
   * Whether this server accesses external APIs
   *
   */
  @JsonProperty("externalApiAccess")
  public void setExternalApiAccess(Boolean externalApiAccess) {
    this.externalApiAccess = externalApiAccess;
  }

  public McpDataAccessSummary withExternalApiAccess(Boolean externalApiAccess) {
    this.externalApiAccess = externalApiAccess;
    return this;
  }

  /**
   * Whether this server accesses the file system
   *
   */
  @JsonProperty("fileSystemAccess")
  public Boolean getFileSystemAccess() {
    return fileSystemAccess;
  }

  /**
   * Whether this server accesses the file system
   *
   */
  @JsonProperty("fileSystemAccess")
  public void setFileSystemAccess(Boolean fileSystemAccess) {
    this.fileSystemAccess = fileSystemAccess;
  }

  public McpDataAccessSummary withFileSystemAccess(Boolean fileSystemAccess) {
    this.fileSystemAccess = fileSystemAccess;
    return this;
  }

  /**
   * Whether this server requires network access
   *
   */
  @JsonProperty("networkAccess")
  public Boolean getNetworkAccess() {
    return networkAccess;
  }

  /**
   * Whether this server requires network access
   *
   */
  @JsonProperty("networkAccess")
  public void setNetworkAccess(Boolean networkAccess) {
    this.networkAccess = networkAccess;
  }

  public McpDataAccessSummary withNetworkAccess(Boolean networkAccess) {
    this.networkAccess = networkAccess;
    return this;
  }

  /**
   * Whether this server accesses databases
   *
   */
  @JsonProperty("databaseAccess")
  public Boolean getDatabaseAccess() {
    return databaseAccess;
  }

  /**
   * Whether this server accesses databases
   *
   */
  @JsonProperty("databaseAccess")
  public void setDatabaseAccess(Boolean databaseAccess) {
    this.databaseAccess = databaseAccess;
  }

  public McpDataAccessSummary withDatabaseAccess(Boolean databaseAccess) {
    this.databaseAccess = databaseAccess;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The prefix uses the identity hash, so two equal summaries still print differently.
    sb.append(McpDataAccessSummary.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("dataSources"); sb.append('='); sb.append(((this.dataSources == null)?"<null>":this.dataSources)); sb.append(',');
    sb.append("accessPatterns"); sb.append('='); sb.append(((this.accessPatterns == null)?"<null>":this.accessPatterns)); sb.append(',');
    sb.append("sensitivityLevel"); sb.append('='); sb.append(((this.sensitivityLevel == null)?"<null>":this.sensitivityLevel)); sb.append(',');
    sb.append("piiAccess"); sb.append('='); sb.append(((this.piiAccess == null)?"<null>":this.piiAccess)); sb.append(',');
    sb.append("externalApiAccess"); sb.append('='); sb.append(((this.externalApiAccess == null)?"<null>":this.externalApiAccess)); sb.append(',');
    sb.append("fileSystemAccess"); sb.append('='); sb.append(((this.fileSystemAccess == null)?"<null>":this.fileSystemAccess)); sb.append(',');
    sb.append("networkAccess"); sb.append('='); sb.append(((this.networkAccess == null)?"<null>":this.networkAccess)); sb.append(',');
    sb.append("databaseAccess"); sb.append('='); sb.append(((this.databaseAccess == null)?"<null>":this.databaseAccess)); sb.append(',');
    // Every field above appends a trailing comma, so this branch always runs and turns the last
    // comma into the closing bracket, giving ...,databaseAccess=<null>].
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
    // Must cover the same fields as equals. A field hashed here but not compared there would let
    // equal objects hash differently. The order here differs from declaration order, which changes
    // the value but not correctness.
    result = ((result* 31)+((this.piiAccess == null)? 0 :this.piiAccess.hashCode()));
    result = ((result* 31)+((this.externalApiAccess == null)? 0 :this.externalApiAccess.hashCode()));
    result = ((result* 31)+((this.networkAccess == null)? 0 :this.networkAccess.hashCode()));
    result = ((result* 31)+((this.fileSystemAccess == null)? 0 :this.fileSystemAccess.hashCode()));
    result = ((result* 31)+((this.sensitivityLevel == null)? 0 :this.sensitivityLevel.hashCode()));
    result = ((result* 31)+((this.accessPatterns == null)? 0 :this.accessPatterns.hashCode()));
    result = ((result* 31)+((this.databaseAccess == null)? 0 :this.databaseAccess.hashCode()));
    result = ((result* 31)+((this.dataSources == null)? 0 :this.dataSources.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if ((other instanceof McpDataAccessSummary) == false) {
      return false;
    }
    McpDataAccessSummary rhs = ((McpDataAccessSummary) other);
    // Null matches only null, so a null accessPatterns differs from the default empty list and a
    // null flag differs from false. List comparison also depends on element order.
    return (((((((((this.piiAccess == rhs.piiAccess)||((this.piiAccess!= null)&&this.piiAccess.equals(rhs.piiAccess)))&&((this.externalApiAccess == rhs.externalApiAccess)||((this.externalApiAccess!= null)&&this.externalApiAccess.equals(rhs.externalApiAccess))))&&((this.networkAccess == rhs.networkAccess)||((this.networkAccess!= null)&&this.networkAccess.equals(rhs.networkAccess))))&&((this.fileSystemAccess == rhs.fileSystemAccess)||((this.fileSystemAccess!= null)&&this.fileSystemAccess.equals(rhs.fileSystemAccess))))&&((this.sensitivityLevel == rhs.sensitivityLevel)||((this.sensitivityLevel!= null)&&this.sensitivityLevel.equals(rhs.sensitivityLevel))))&&((this.accessPatterns == rhs.accessPatterns)||((this.accessPatterns!= null)&&this.accessPatterns.equals(rhs.accessPatterns))))&&((this.databaseAccess == rhs.databaseAccess)||((this.databaseAccess!= null)&&this.databaseAccess.equals(rhs.databaseAccess))))&&((this.dataSources == rhs.dataSources)||((this.dataSources!= null)&&this.dataSources.equals(rhs.dataSources))));
  }

  public enum SensitivityLevel {

    /**
     * Declaration order sets ordinal() and compareTo, so reordering these changes any comparison
     * between levels.
     */
    PUBLIC("Public"),
    INTERNAL("Internal"),
    CONFIDENTIAL("Confidential"),
    RESTRICTED("Restricted");
    private final String value;
    /**
     * Keyed by the display string, not the constant name, so fromValue("Public") works but
     * fromValue("PUBLIC") or any other casing throws.
     */
    private final static Map<String, McpDataAccessSummary.SensitivityLevel> CONSTANTS = new HashMap<String, McpDataAccessSummary.SensitivityLevel>();

    static {
      for (McpDataAccessSummary.SensitivityLevel c: values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    SensitivityLevel(String value) {
      this.value = value;
    }

    /**
     * Returns the display string, so the summary's toString prints sensitivityLevel=Restricted
     * rather than the constant name.
     */
    @Override
    public String toString() {
      return this.value;
    }

    /**
     * Written to JSON as the display string, for example "Confidential", which is the same form
     * fromValue reads back.
     */
    @JsonValue
    public String value() {
      return this.value;
    }

    @JsonCreator
    public static McpDataAccessSummary.SensitivityLevel fromValue(String value) {
      McpDataAccessSummary.SensitivityLevel constant = CONSTANTS.get(value);
      if (constant == null) {
        // Unknown text and null both end here, since HashMap.get returns null for them, so reading
        // an unlisted level from JSON fails instead of leaving the field empty.
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }

  }

}
