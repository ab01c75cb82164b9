/*
 * Enumerates tag constants whose JSON string is the constant's own name. The static block indexes
 * every constant by that string, and value() supplies it when writing JSON. fromValue resolves a
 * string back to its constant when reading and rejects anything unlisted.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum of PII (Personally Identifiable Information) tags for classification and detection of
 * sensitive data, based on Presidio supported entities. Each JSON string equals its constant name.
 */
public enum PIIEntity {

  CREDIT_CARD("CREDIT_CARD"),
  CRYPTO("CRYPTO"),
  DATE_TIME("DATE_TIME"),
  EMAIL_ADDRESS("EMAIL_ADDRESS"),
  IBAN_CODE("IBAN_CODE"),
  IP_ADDRESS("IP_ADDRESS"),
  MAC_ADDRESS("MAC_ADDRESS"),
  NRP("NRP"),
  LOCATION("LOCATION"),
  PERSON("PERSON"),
  PHONE_NUMBER("PHONE_NUMBER"),
  MEDICAL_LICENSE("MEDICAL_LICENSE"),
  URL("URL"),
  US_BANK_NUMBER("US_BANK_NUMBER"),
  US_DRIVER_LICENSE("US_DRIVER_LICENSE"),
  US_ITIN("US_ITIN"),
  US_PASSPORT("US_PASSPORT"),
  US_SSN("US_SSN"),
  UK_NHS("UK_NHS"),
  UK_NINO("UK_NINO"),
  ES_NIF("ES_NIF"),
  ES_NIE("ES_NIE"),
  IT_FISCAL_CODE("IT_FISCAL_CODE"),
  IT_DRIVER_LICENSE("IT_DRIVER_LICENSE"),
  IT_VAT_CODE("IT_VAT_CODE"),
  IT_PASSPORT("IT_PASSPORT"),
  IT_IDENTITY_CARD("IT_IDENTITY_CARD"),
  PL_PESEL("PL_PESEL"),
  SG_NRIC_FIN("SG_NRIC_FIN"),
  SG_UEN("SG_UEN"),
  AU_ABN("AU_ABN"),
  AU_ACN("AU_ACN"),
  AU_TFN("AU_TFN"),
  AU_MEDICARE("AU_MEDICARE"),
  IN_PAN("IN_PAN"),
  IN_AADHAAR("IN_AADHAAR"),
  IN_VEHICLE_REGISTRATION("IN_VEHICLE_REGISTRATION"),
  IN_VOTER("IN_VOTER"),
  IN_PASSPORT("IN_PASSPORT"),
  IN_GSTIN("IN_GSTIN"),
  FI_PERSONAL_IDENTITY_CODE("FI_PERSONAL_IDENTITY_CODE"),
  KR_DRIVER_LICENSE("KR_DRIVER_LICENSE"),
  KR_FRN("KR_FRN"),
  KR_PASSPORT("KR_PASSPORT"),
  KR_BRN("KR_BRN"),
  KR_RRN("KR_RRN"),
  TH_TNIN("TH_TNIN");
  private final String value;
  /**
   * Filled once during class initialisation and only read by fromValue afterwards.
   */
  private final static Map<String, PIIEntity> CONSTANTS = new HashMap<String, PIIEntity>();

  static {
    // Enum constants exist before this block runs, so values() returns all of them here.
    for (PIIEntity c: values()) {
      CONSTANTS.put(c.value, c);
    }
  }

  private PIIEntity(String value) {
    this.value = value;
  }

  /**
   * Prints the JSON string, which for every constant here equals name().
   */
  @Override
  public String toString() {
    return this.value;
  }

  @JsonValue
  public String value() {
    return this.value;
  }

  /**
   * Lookup is exact and case-sensitive: fromValue("US_SSN") returns US_SSN, while "us_ssn", an
   * unknown tag or null throws IllegalArgumentException carrying the input as its message.
   */
  @JsonCreator
  public static PIIEntity fromValue(String value) {
    PIIEntity constant = CONSTANTS.get(value);
    if (constant == null) {
      throw new IllegalArgumentException(value);
    } else {
      return constant;
    }
  }

}
