/*
 * Holds the settings for one Google Drive connection as a mutable bean that Jackson reads and
 * writes field by field, through the annotated getters and setters. Each field also has a fluent
 * with-method that sets the same field and returns this, so set-up calls can be chained. Defaults
 * set at construction are type GOOGLE_DRIVE, includeTeamDrives true, includeGoogleSheets false and
 * supportsMetadataExtraction true; every other field starts null. The credentials field carries
 * @NotNull and the nested objects carry @Valid, but these are checked only when a Bean Validation
 * validator is run on the object. The nested enum turns its single JSON string into a constant and
 * back, and equals, hashCode and toString cover all thirteen fields.
 */
package org.priledor.schema.services.connections.drive;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.Map;

import org.priledor.schema.metadataIngestion.FilterPattern;
import org.priledor.schema.security.credentials.GCPCredentials;
import org.priledor.schema.services.connections.database.ConnectionArguments;
import org.priledor.schema.services.connections.database.ConnectionOptions;

/**
 * NON_NULL leaves out any field whose value is null when writing JSON, so a fresh instance writes
 * only the four defaulted keys. The property order fixes the order of keys in that output, and is
 * independent of the field order used by hashCode and equals.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "type",
  "credentials",
  "delegatedEmail",
  "driveId",
  "includeTeamDrives",
  "includeGoogleSheets",
  "connectionOptions",
  "connectionArguments",
  "directoryFilterPattern",
  "fileFilterPattern",
  "spreadsheetFilterPattern",
  "worksheetFilterPattern",
  "supportsMetadataExtraction"
})
public class GoogleDriveConnection {

  /**
   * Google Drive service type
   */
  @JsonProperty("type")
  @JsonPropertyDescription("Google Drive service type")
  private GoogleDriveType type = GoogleDriveType.fromValue("GoogleDrive");
  /**
   * GCP credentials configs.
   */
  @JsonProperty("credentials")
  @JsonPropertyDescription("GCP credentials configs.")
  @Valid
  @NotNull
  private GCPCredentials credentials;
  /**
   * Email to impersonate using domain-wide delegation
   */
  @JsonProperty("delegatedEmail")
  @JsonPropertyDescription("Email to impersonate using domain-wide delegation")
  private String delegatedEmail;
  /**
   * Specific shared drive ID to connect to
   */
  @JsonProperty("driveId")
  @JsonPropertyDescription("Specific shared drive ID to connect to")
  private String driveId;
  /**
   * Include shared/team drives in metadata extraction
   */
  @JsonProperty("includeTeamDrives")
  @JsonPropertyDescription("Include shared/team drives in metadata extraction")
  private Boolean includeTeamDrives = true;
  /**
   * Extract metadata only for Google Sheets files
   */
  @JsonProperty("includeGoogleSheets")
  @JsonPropertyDescription("Extract metadata only for Google Sheets files")
  private Boolean includeGoogleSheets = false;
  /**
   * Additional connection options to build the URL that can be sent to service during the
   * connection.
   */
  @JsonProperty("connectionOptions")
  @JsonPropertyDescription("Additional connection options to build the URL that can be sent to service during the connection.")
  @Valid
  private ConnectionOptions connectionOptions;
  /**
   * Additional connection arguments such as security or protocol configs that can be sent to
   * service during connection.
   */
  @JsonProperty("connectionArguments")
  @JsonPropertyDescription("Additional connection arguments such as security or protocol configs that can be sent to service during connection.")
  @Valid
  private ConnectionArguments connectionArguments;
  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("directoryFilterPattern")
  @JsonPropertyDescription("Regex to only fetch entities that matches the pattern.")
  @Valid
  private FilterPattern directoryFilterPattern;
  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("fileFilterPattern")
  @JsonPropertyDescription("Regex to only fetch entities that matches the pattern.")
  @Valid
  private FilterPattern fileFilterPattern;
  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("spreadsheetFilterPattern")
  @JsonPropertyDescription("Regex to only fetch entities that matches the pattern.")
  @Valid
  private FilterPattern spreadsheetFilterPattern;
  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("worksheetFilterPattern")
  @JsonPropertyDescription("Regex to only fetch entities that matches the pattern.")
  @Valid
  private FilterPattern worksheetFilterPattern;
  /**
   * Supports Metadata Extraction.
   */
  @JsonProperty("supportsMetadataExtraction")
  @JsonPropertyDescription("Supports Metadata Extraction.")
  private Boolean supportsMetadataExtraction = true;

  /**
   * Google Drive service type
   */
  @JsonProperty("type")
  public GoogleDriveType getType() {
    // Returns the live field value; at construction it is GOOGLE_DRIVE, because the field
    // initializer resolves the string "GoogleDrive" through GoogleDriveType.fromValue.
    return type;
  }

  /**
   * Google Drive service type
   */
  @JsonProperty("type")
  public void setType(GoogleDriveType type) {
    // Accepts null; a null type is then left out of serialized JSON, and equals treats two null
    // types as equal.
    this.type = type;
  }

  // The with-methods change this same instance rather than building a copy, so a chain such as new
  // GoogleDriveConnection().withDriveId(id).withDelegatedEmail(mail) returns the original object.
  public GoogleDriveConnection withType(GoogleDriveType type) {
    this.type = type;
    return this;
  }

  /**
   * GCP credentials configs.
   */
  @JsonProperty("credentials")
  public GCPCredentials getCredentials() {
    // May return null: nothing in this class fills credentials, and the @NotNull rule is reported
    // only by an external validator.
    return credentials;
  }

  /**
   * GCP credentials configs.
   */
  @JsonProperty("credentials")
  public void setCredentials(GCPCredentials credentials) {
    // Null is accepted here without error; a missing credentials value shows up only when the
    // object is validated.
    this.credentials = credentials;
  }

  public GoogleDriveConnection withCredentials(GCPCredentials credentials) {
    this.credentials = credentials;
    return this;
  }

  /**
   * Email to impersonate using domain-wide delegation
   */
  @JsonProperty("delegatedEmail")
  public String getDelegatedEmail() {
    // Returns null unless a value was set or read from JSON; the class does no format check on the
    // address.
    return delegatedEmail;
  }

  /**
   * Email to impersonate using domain-wide delegation
   */
  @JsonProperty("delegatedEmail")
  public void setDelegatedEmail(String delegatedEmail) {
    this.delegatedEmail = delegatedEmail;
  }

  public GoogleDriveConnection withDelegatedEmail(String delegatedEmail) {
    this.delegatedEmail = delegatedEmail;
    return this;
  }

  /**
   * Specific shared drive ID to connect to
   */
  @JsonProperty("driveId")
  public String getDriveId() {
    // Null when no driveId was given; the class applies no default and does no format check on the
    // ID.
    return driveId;
  }

  /**
   * Specific shared drive ID to connect to
   */
  @JsonProperty("driveId")
  public void setDriveId(String driveId) {
    this.driveId = driveId;
  }

  public GoogleDriveConnection withDriveId(String driveId) {
    this.driveId = driveId;
    return this;
  }

  /**
   * Include shared/team drives in metadata extraction
   */
  @JsonProperty("includeTeamDrives")
  public Boolean getIncludeTeamDrives() {
    // Boxed Boolean, so three states exist: true, false and null, and null differs from false in
    // equals and in output.
    return includeTeamDrives;
  }

  /**
   * Include shared/team drives in metadata extraction
   */
  @JsonProperty("includeTeamDrives")
  public void setIncludeTeamDrives(Boolean includeTeamDrives) {
    // Passing null replaces the default true, and the key is then left out of serialized JSON
    // because of NON_NULL.
    this.includeTeamDrives = includeTeamDrives;
  }

  public GoogleDriveConnection withIncludeTeamDrives(Boolean includeTeamDrives) {
    this.includeTeamDrives = includeTeamDrives;
    return this;
  }

  /**
   * Extract metadata only for Google Sheets files
   */
  @JsonProperty("includeGoogleSheets")
  public Boolean getIncludeGoogleSheets() {
    return includeGoogleSheets;
  }

  /**
   * Extract metadata only for Google Sheets files
   */
  @JsonProperty("includeGoogleSheets")
  public void setIncludeGoogleSheets(Boolean includeGoogleSheets) {
    // Same three-state rule as includeTeamDrives: setting null drops the default false and removes
    // the key from output.
    this.includeGoogleSheets = includeGoogleSheets;
  }

  public GoogleDriveConnection withIncludeGoogleSheets(Boolean includeGoogleSheets) {
    this.includeGoogleSheets = includeGoogleSheets;
    return this;
  }

  /**
   * Additional connection options to build the URL that can be sent to service during the
   * connection.
   */
  @JsonProperty("connectionOptions")
  public ConnectionOptions getConnectionOptions() {
    // The nested options object is returned as stored, so changes made to it through this
    // reference also change this connection.
    return connectionOptions;
  }

  /**
   * Additional connection options to build the URL that can be sent to service during the
   * connection.
   */
  @JsonProperty("connectionOptions")
  public void setConnectionOptions(ConnectionOptions connectionOptions) {
    this.connectionOptions = connectionOptions;
  }

  public GoogleDriveConnection withConnectionOptions(ConnectionOptions connectionOptions) {
    this.connectionOptions = connectionOptions;
    return this;
  }

  /**
   * Additional connection arguments such as security or protocol configs that can be sent to
   * service during connection.
   */
  @JsonProperty("connectionArguments")
  public ConnectionArguments getConnectionArguments() {
    // Also returned as stored; @Valid on the field makes a validator descend into this object when
    // it is present.
    return connectionArguments;
  }

  /**
   * Additional connection arguments such as security or protocol configs that can be sent to
   * service during connection.
   */
  @JsonProperty("connectionArguments")
  public void setConnectionArguments(ConnectionArguments connectionArguments) {
    this.connectionArguments = connectionArguments;
  }

  public GoogleDriveConnection withConnectionArguments(ConnectionArguments connectionArguments) {
    this.connectionArguments = connectionArguments;
    return this;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("directoryFilterPattern")
  public FilterPattern getDirectoryFilterPattern() {
    // Each of the four filter fields holds its own FilterPattern; they are independent, and a null
    // one is simply absent from output.
    return directoryFilterPattern;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("directoryFilterPattern")
  public void setDirectoryFilterPattern(FilterPattern directoryFilterPattern) {
    this.directoryFilterPattern = directoryFilterPattern;
  }

  public GoogleDriveConnection withDirectoryFilterPattern(FilterPattern directoryFilterPattern) {
    this.directoryFilterPattern = directoryFilterPattern;
    return this;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("fileFilterPattern")
  public FilterPattern getFileFilterPattern() {
    return fileFilterPattern;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("fileFilterPattern")
  public void setFileFilterPattern(FilterPattern fileFilterPattern) {
    this.fileFilterPattern = fileFilterPattern;
  }

  public GoogleDriveConnection withFileFilterPattern(FilterPattern fileFilterPattern) {
    this.fileFilterPattern = fileFilterPattern;
    return this;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("spreadsheetFilterPattern")
  public FilterPattern getSpreadsheetFilterPattern() {
    return spreadsheetFilterPattern;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("spreadsheetFilterPattern")
  public void setSpreadsheetFilterPattern(FilterPattern spreadsheetFilterPattern) {
    this.spreadsheetFilterPattern = spreadsheetFilterPattern;
  }

  public GoogleDriveConnection withSpreadsheetFilterPattern(FilterPattern spreadsheetFilterPattern) {
    this.spreadsheetFilterPattern = spreadsheetFilterPattern;
    return this;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("worksheetFilterPattern")
  public FilterPattern getWorksheetFilterPattern() {
    return worksheetFilterPattern;
  }

  /**
   * Regex to only fetch entities that matches the pattern.
   */
  @JsonProperty("worksheetFilterPattern")
  public void setWorksheetFilterPattern(FilterPattern worksheetFilterPattern) {
    this.worksheetFilterPattern = worksheetFilterPattern;
  }

  public GoogleDriveConnection withWorksheetFilterPattern(FilterPattern worksheetFilterPattern) {
    this.worksheetFilterPattern = worksheetFilterPattern;
    return this;
  }

  /**
   * Supports Metadata Extraction.
   */
  @JsonProperty("supportsMetadataExtraction")
  public Boolean getSupportsMetadataExtraction() {
    // Defaults to true; like the other Boolean flags it can be set to null, which removes it from
    // JSON output.
    return supportsMetadataExtraction;
  }

  /**
   * Supports Metadata Extraction.
   */
  @JsonProperty("supportsMetadataExtraction")
  public void setSupportsMetadataExtraction(Boolean supportsMetadataExtraction) {
    this.supportsMetadataExtraction = supportsMetadataExtraction;
  }

  public GoogleDriveConnection withSupportsMetadataExtraction(Boolean supportsMetadataExtraction) {
    this.supportsMetadataExtraction = supportsMetadataExtraction;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The prefix uses the class name plus the identity hash in hex, so two equal instances still
    // print different prefixes.
    sb.append(GoogleDriveConnection.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    // Each field is written as name=value followed by a comma, and a null field prints as <null>
    // instead of being skipped, unlike JSON output.
    sb.append("type"); sb.append('='); sb.append(((this.type == null)?"<null>":this.type)); sb.append(',');
    sb.append("credentials"); sb.append('='); sb.append(((this.credentials == null)?"<null>":this.credentials)); sb.append(',');
    sb.append("delegatedEmail"); sb.append('='); sb.append(((this.delegatedEmail == null)?"<null>":this.delegatedEmail)); sb.append(',');
    sb.append("driveId"); sb.append('='); sb.append(((this.driveId == null)?"<null>":this.driveId)); sb.append(',');
    sb.append("includeTeamDrives"); sb.append('='); sb.append(((this.includeTeamDrives == null)?"<null>":this.includeTeamDrives)); sb.append(',');
    sb.append("includeGoogleSheets"); sb.append('='); sb.append(((this.includeGoogleSheets == null)?"<null>":this.includeGoogleSheets)); sb.append(',');
    sb.append("connectionOptions"); sb.append('='); sb.append(((this.connectionOptions == null)?"<null>":this.connectionOptions)); sb.append(',');
    sb.append("connectionArguments"); sb.append('='); sb.append(((this.connectionArguments == null)?"<null>":this.connectionArguments)); sb.append(',');
    sb.append("directoryFilterPattern"); sb.append('='); sb.append(((this.directoryFilterPattern == null)?"<null>":this.directoryFilterPattern)); sb.append(',');
    sb.append("fileFilterPattern"); sb.append('='); sb.append(((this.fileFilterPattern == null)?"<null>":this.fileFilterPattern)); sb.append(',');
    sb.append("spreadsheetFilterPattern"); sb.append('='); sb.append(((this.spreadsheetFilterPattern == null)?"<null>":this.spreadsheetFilterPattern)); sb.append(',');
    sb.append("worksheetFilterPattern"); sb.append('='); sb.append(((this.worksheetFilterPattern == null)?"<null>":this.worksheetFilterPattern)); sb.append(',');
    sb.append("supportsMetadataExtraction"); sb.append('='); sb.append(((this.supportsMetadataExtraction == null)?"<null>":this.supportsMetadataExtraction)); sb.append(',');
    // Swaps the trailing comma left by the last field for the closing bracket, so
    // "...,supportsMetadataExtraction=true," ends as "...,supportsMetadataExtraction=true]".
    if (sb.charAt((sb.length()- 1)) == ',') {
      sb.setCharAt((sb.length()- 1), ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 31 and adds that field's hash, counting null
    // as 0. For example, a null delegatedEmail gives 1*31+0 = 31, and supportsMetadataExtraction
    // true then gives 31*31+1231 = 2192, since Boolean.TRUE hashes to 1231. Overflow wraps
    // silently in int arithmetic. A field added to the class must be added both here and in equals
    // to keep the equals/hashCode contract.
    int result = 1;
    result = ((result* 31)+((this.delegatedEmail == null)? 0 :this.delegatedEmail.hashCode()));
    result = ((result* 31)+((this.supportsMetadataExtraction == null)? 0 :this.supportsMetadataExtraction.hashCode()));
    result = ((result* 31)+((this.fileFilterPattern == null)? 0 :this.fileFilterPattern.hashCode()));
    result = ((result* 31)+((this.includeGoogleSheets == null)? 0 :this.includeGoogleSheets.hashCode()));
    result = ((result* 31)+((this.credentials == null)? 0 :this.credentials.hashCode()));
    result = ((result* 31)+((this.type == null)? 0 :this.type.hashCode()));
    result = ((result* 31)+((this.connectionArguments == null)? 0 :this.connectionArguments.hashCode()));
    result = ((result* 31)+((this.directoryFilterPattern == null)? 0 :this.directoryFilterPattern.hashCode()));
    result = ((result* 31)+((this.spreadsheetFilterPattern == null)? 0 :this.spreadsheetFilterPattern.hashCode()));
    result = ((result* 31)+((this.driveId == null)? 0 :this.driveId.hashCode()));
    result = ((result* 31)+((this.connectionOptions == null)? 0 :this.connectionOptions.hashCode()));
    result = ((result* 31)+((this.includeTeamDrives == null)? 0 :this.includeTeamDrives.hashCode()));
    result = ((result* 31)+((this.worksheetFilterPattern == null)? 0 :this.worksheetFilterPattern.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // Same reference means equal, with no field checks needed.
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; subclass instances pass this
    // test.
    if ((other instanceof GoogleDriveConnection) == false) {
      return false;
    }
    GoogleDriveConnection rhs = ((GoogleDriveConnection) other);
    // Compares all thirteen fields in the same order as hashCode. Each pair matches if both are
    // the same reference, which covers both null, or if this side is non-null and its equals
    // agrees. && stops at the first field that differs, so later fields are not compared.
    return ((((((((((((((this.delegatedEmail == rhs.delegatedEmail)||((this.delegatedEmail!= null)&&this.delegatedEmail.equals(rhs.delegatedEmail)))&&((this.supportsMetadataExtraction == rhs.supportsMetadataExtraction)||((this.supportsMetadataExtraction!= null)&&this.supportsMetadataExtraction.equals(rhs.supportsMetadataExtraction))))&&((this.fileFilterPattern == rhs.fileFilterPattern)||((this.fileFilterPattern!= null)&&this.fileFilterPattern.equals(rhs.fileFilterPattern))))&&((this.includeGoogleSheets == rhs.includeGoogleSheets)||((this.includeGoogleSheets!= null)&&this.includeGoogleSheets.equals(rhs.includeGoogleSheets))))&&((this.credentials == rhs.credentials)||((this.credentials!= null)&&this.credentials.equals(rhs.credentials))))&&((this.type == rhs.type)||((this.type!= null)&&this.type.equals(rhs.type))))&&((this.connectionArguments == rhs.connectionArguments)||((this.connectionArguments!= null)&&this.connectionArguments.equals(rhs.connectionArguments))))&&((this.directoryFilterPattern == rhs.directoryFilterPattern)||((this.directoryFilterPattern!= null)&&this.directoryFilterPattern.equals(rhs.directoryFilterPattern))))&&((this.spreadsheetFilterPattern == rhs.spreadsheetFilterPattern)||((this.spreadsheetFilterPattern!= null)&&this.spreadsheetFilterPattern.equals(rhs.spreadsheetFilterPattern))))&&((this.driveId == rhs.driveId)||((this.driveId!= null)&&this.driveId.equals(rhs.driveId))))&&((this.connectionOptions == rhs.connectionOptions)||((this.connectionOptions!= null)&&this.connectionOptions.equals(rhs.connectionOptions))))&&((this.includeTeamDrives == rhs.includeTeamDrives)||((this.includeTeamDrives!= null)&&this.includeTeamDrives.equals(rhs.includeTeamDrives))))&&((this.worksheetFilterPattern == rhs.worksheetFilterPattern)||((this.worksheetFilterPattern!= null)&&this.worksheetFilterPattern.equals(rhs.worksheetFilterPattern))));
  }


  /**
   * Google Drive service type
   */
  public enum GoogleDriveType {

    /**
     * The only constant; its string "GoogleDrive" is the form used in JSON, in toString and in the
     * CONSTANTS lookup.
     */
    GOOGLE_DRIVE("GoogleDrive");
    private final String value;
    /**
     * Maps each constant's string to the constant; it is written only by the static block below
     * and read only by fromValue.
     */
    private final static Map<String, GoogleDriveType> CONSTANTS = new HashMap<String, GoogleDriveType>();

    static {
      // The static block runs after the enum constants are built, so values() already returns the
      // full set when the map is filled.
      for (GoogleDriveType c: values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    GoogleDriveType(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the JSON string rather than the constant name, so the outer toString shows
      // type=GoogleDrive, not GOOGLE_DRIVE.
      return this.value;
    }

    @JsonValue
    public String value() {
      return this.value;
    }

    @JsonCreator
    public static GoogleDriveType fromValue(String value) {
      GoogleDriveType constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }

  }

}
