package org.priledor.schema.type;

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
import java.util.UUID;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "personaId", "personaName", "landingPageSettings", "appMode", "defaultLandingPage",
    "defaultViewModes" })
public class PersonaPreferences {
  /**
   * Unique id used to identify an entity.
   * (Required)
   * 
   */
  @JsonProperty("personaId")
  @JsonPropertyDescription("Unique id used to identify an entity.")
  @NotNull
  private UUID personaId;
  /**
   * Name of the persona for quick reference and linking.
   * (Required)
   * 
   */
  @JsonProperty("personaName")
  @JsonPropertyDescription("Name of the persona for quick reference and linking.")
  @NotNull
  private String personaName;
  /**
   * User's personal customizations for the landing page.
   * 
   */
  @JsonProperty("landingPageSettings")
  @JsonPropertyDescription("User's personal customizations for the landing page.")
  @Valid
  private LandingPageSettings landingPageSettings;
  /**
   * App experience this persona forces on login. Classic keeps the standard PrileDor UI; AI enables the assistant-driven experience and requires the AI plugin (e.g. Collate) to be installed.
   * 
   */
  @JsonProperty("appMode")
  @JsonPropertyDescription("App experience this persona forces on login. Classic keeps the standard PrileDor UI; AI enables the assistant-driven experience and requires the AI plugin (e.g. Collate) to be installed.")
  private PersonaPreferences.AppMode appMode = PersonaPreferences.AppMode.fromValue("classic");
  /**
   * Route path users of this persona land on when they open the app (e.g. `/explore`). Unset means Home (My Data).
   * 
   */
  @JsonProperty("defaultLandingPage")
  @JsonPropertyDescription("Route path users of this persona land on when they open the app (e.g. `/explore`). Unset means Home (My Data).")
  private String defaultLandingPage;
  /**
   * Layout each page with a view toggle opens in for users of this persona. A page without an entry opens in Table view. Only Domains offers Tree.
   * 
   */
  @JsonProperty("defaultViewModes")
  @JsonPropertyDescription("Layout each page with a view toggle opens in for users of this persona. A page without an entry opens in Table view. Only Domains offers Tree.")
  @Valid
  private DefaultViewModes defaultViewModes;

  /**
   * Unique id used to identify an entity.
   * (Required)
   * 
   */
  @JsonProperty("personaId")
  public UUID getPersonaId() {
    return personaId;
  }

  /**
   * Unique id used to identify an entity.
   * (Required)
   * 
   */
  @JsonProperty("personaId")
  public void setPersonaId(UUID personaId) {
    this.personaId = personaId;
  }

  // Mutates and returns this object, so chained calls build one instance rather than copies.
  public PersonaPreferences withPersonaId(UUID personaId) {
    this.personaId = personaId;
    return this;
  }

  /**
   * Name of the persona for quick reference and linking.
   * (Required)
   * 
   */
  @JsonProperty("personaName")
  public String getPersonaName() {
    return personaName;
  }

  /**
   * Name of the persona for quick reference and linking.
   * (Required)
   * 
   */
  @JsonProperty("personaName")
  public void setPersonaName(String personaName) {
    this.personaName = personaName;
  }

  public PersonaPreferences withPersonaName(String personaName) {
    this.personaName = personaName;
    return this;
  }

  /**
   * User's personal customizations for the landing page.
   * 
   */
  @JsonProperty("landingPageSettings")
  public LandingPageSettings getLandingPageSettings() {
    return landingPageSettings;
  }

  /**
   * User's personal customizations for the landing page.
   * 
   */
  @JsonProperty("landingPageSettings")
  public void setLandingPageSettings(LandingPageSettings landingPageSettings) {
    this.landingPageSettings = landingPageSettings;
  }

  public PersonaPreferences withLandingPageSettings(LandingPageSettings landingPageSettings) {
    this.landingPageSettings = landingPageSettings;
    return this;
  }

  /**
   * App experience this persona forces on login. Classic keeps the standard PrileDor UI; AI enables the assistant-driven experience and requires the AI plugin (e.g. Collate) to be installed.
   * 
   */
  @JsonProperty("appMode")
  public PersonaPreferences.AppMode getAppMode() {
    return appMode;
  }

  /**
   * App experience this persona forces on login. Classic keeps the standard PrileDor UI; AI enables the assistant-driven experience and requires the AI plugin (e.g. Collate) to be installed.
   * 
   */
  @JsonProperty("appMode")
  public void setAppMode(PersonaPreferences.AppMode appMode) {
    this.appMode = appMode;
  }

  public PersonaPreferences withAppMode(PersonaPreferences.AppMode appMode) {
    this.appMode = appMode;
    return this;
  }

  /**
   * Route path users of this persona land on when they open the app (e.g. `/explore`). Unset means Home (My Data).
   * 
   */
  @JsonProperty("defaultLandingPage")
  public String getDefaultLandingPage() {
    return defaultLandingPage;
  }

  /**
   * Route path users of this persona land on when they open the app (e.g. `/explore`). Unset means Home (My Data).
   * 
   */
  @JsonProperty("defaultLandingPage")
  public void setDefaultLandingPage(String defaultLandingPage) {
    this.defaultLandingPage = defaultLandingPage;
  }

  public PersonaPreferences withDefaultLandingPage(String defaultLandingPage) {
    this.defaultLandingPage = defaultLandingPage;
    return this;
  }

  /**
   * Layout each page with a view toggle opens in for users of this persona. A page without an entry opens in Table view. Only Domains offers Tree.
   * 
   */
  @JsonProperty("defaultViewModes")
  public DefaultViewModes getDefaultViewModes() {
    return defaultViewModes;
  }

  /**
   * Layout each page with a view toggle opens in for users of this persona. A page without an entry opens in Table view. Only Domains offers Tree.
   * 
   */
  @JsonProperty("defaultViewModes")
  public void setDefaultViewModes(DefaultViewModes defaultViewModes) {
    this.defaultViewModes = defaultViewModes;
  }

  public PersonaPreferences withDefaultViewModes(DefaultViewModes defaultViewModes) {
    this.defaultViewModes = defaultViewModes;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(PersonaPreferences.class.getName());
    sb.append('@');
    // Identity hash, so two equal instances still print different prefixes.
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append('[');
    sb.append("personaId");
    sb.append('=');
    sb.append(((this.personaId == null)?"<null>":this.personaId));
    sb.append(',');
    sb.append("personaName");
    sb.append('=');
    sb.append(((this.personaName == null)?"<null>":this.personaName));
    sb.append(',');
    sb.append("landingPageSettings");
    sb.append('=');
    sb.append(((this.landingPageSettings == null)?"<null>":this.landingPageSettings));
    sb.append(',');
    sb.append("appMode");
    sb.append('=');
    sb.append(((this.appMode == null)?"<null>":this.appMode));
    sb.append(',');
    sb.append("defaultLandingPage");
    sb.append('=');
    sb.append(((this.defaultLandingPage == null)?"<null>":this.defaultLandingPage));
    sb.append(',');
    sb.append("defaultViewModes");
    sb.append('=');
    sb.append(((this.defaultViewModes == null)?"<null>":this.defaultViewModes));
    sb.append(',');
    // Every field appends a trailing comma, which is overwritten with the closing bracket. Output
    // ends like "defaultViewModes=<null>]".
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
    // Covers the same six fields as equals, so equal objects hash alike. Changing any field while
    // the object sits in a hash-based collection makes it unfindable there.
    result = ((result* 31)+((this.defaultViewModes == null)? 0 :this.defaultViewModes.hashCode()));
    result = ((result* 31)+((this.personaName == null)? 0 :this.personaName.hashCode()));
    result = ((result* 31)+((this.personaId == null)? 0 :this.personaId.hashCode()));
    result = ((result* 31)+((this.defaultLandingPage == null)? 0 :this.defaultLandingPage.hashCode()));
    result = ((result* 31)+((this.landingPageSettings == null)? 0 :this.landingPageSettings.hashCode()));
    result = ((result* 31)+((this.appMode == null)? 0 :this.appMode.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a null check.
    if ((other instanceof PersonaPreferences) == false) {
      return false;
    }
    PersonaPreferences rhs = ((PersonaPreferences) other);
    // Two nulls in the same field count as equal. A null on only one side makes the objects
    // unequal.
    return (((((((this.defaultViewModes == rhs.defaultViewModes)||((this.defaultViewModes!= null)&&this.defaultViewModes.equals(rhs.defaultViewModes)))&&((this.personaName == rhs.personaName)||((this.personaName!= null)&&this.personaName.equals(rhs.personaName))))&&((this.personaId == rhs.personaId)||((this.personaId!= null)&&this.personaId.equals(rhs.personaId))))&&((this.defaultLandingPage == rhs.defaultLandingPage)||((this.defaultLandingPage!= null)&&this.defaultLandingPage.equals(rhs.defaultLandingPage))))&&((this.landingPageSettings == rhs.landingPageSettings)||((this.landingPageSettings!= null)&&this.landingPageSettings.equals(rhs.landingPageSettings))))&&((this.appMode == rhs.appMode)||((this.appMode!= null)&&this.appMode.equals(rhs.appMode))));
  }

  /**
   * App experience this persona forces on login. Classic keeps the standard PrileDor UI; AI enables the assistant-driven experience and requires the AI plugin (e.g. Collate) to be installed.
   * 
   */
  public enum AppMode {

    /**
     * The appMode field default calls fromValue("classic") on every construction. This string must
     * stay exactly equal to the field's argument, or each new PersonaPreferences throws
     * IllegalArgumentException.
     */
    CLASSIC("classic"),
    /**
     * Wire values differ in case ("classic" against "AI"). Lookup is case-sensitive, so "ai" or
     * "Classic" is rejected.
     */
    AI("AI");
    private final String value;
    private final static Map<String, PersonaPreferences.AppMode> CONSTANTS = new HashMap<String, PersonaPreferences.AppMode>();

    static {
      // Enum constants are built before this static block runs, so values() is complete here. Two
      // constants sharing one value would leave only the later one reachable through fromValue.
      for (PersonaPreferences.AppMode c: values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    private AppMode(String value) {
      this.value = value;
    }

    /**
     * Returns the wire value, so string concatenation and logs show "classic" rather than
     * "CLASSIC".
     */
    @Override
    public String toString() {
      return this.value;
    }

    /**
     * JSON carries the value string ("classic" or "AI"), not the constant name, so name() cannot
     * be used for parsing.
     */
    @JsonValue
    public String value() {
      return this.value;
    }

    @JsonCreator
    public static PersonaPreferences.AppMode fromValue(String value) {
      // HashMap allows a null key lookup, so a null input just misses. It then throws like any
      // unknown value, with the rejected value as the message.
      PersonaPreferences.AppMode constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }

  }

}
