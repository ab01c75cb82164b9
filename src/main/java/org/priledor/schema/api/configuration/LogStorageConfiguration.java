/*
 * Holds the settings for storing pipeline logs, read from and written to JSON by Jackson and
 * checked by Jakarta Bean Validation. Every field starts with a default or null, and JSON
 * properties that are null are left out when written. Values come in through JSON binding, the
 * Lombok setters or the fluent with methods, which change this instance and return it for
 * chaining. The three nested enums turn fixed JSON strings into constants and back, and reject
 * unknown strings. equals and hashCode cover all sixteen fields, and toString prints each of them.
 */
package org.priledor.schema.api.configuration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.NotNull;

import java.util.HashMap;
import java.util.Map;

import org.priledor.schema.security.credentials.AWSCredentials;

/**
 * Configuration for pipeline log storage
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
  "type",
  "enabled",
  "bucketName",
  "prefix",
  "awsConfig",
  "enableServerSideEncryption",
  "sseAlgorithm",
  "kmsKeyId",
  "storageClass",
  "expirationDays",
  "maxConcurrentStreams",
  "streamTimeoutMinutes",
  "cleanupIntervalMinutes",
  "partialFlushIntervalMinutes",
  "earlyFlushWatermarkBytes",
  "pendingFlushAlertAfterFailures"
})
@lombok.NoArgsConstructor
@lombok.Getter
@lombok.Setter
public class LogStorageConfiguration {

  /**
   * Type of log storage implementation
   *
   */
  @JsonProperty("type")
  @JsonPropertyDescription("Type of log storage implementation")
  @NotNull
  private Type type = Type.fromValue("default");

  /**
   * Enable it for pipelines deployed in the server
   *
   */
  @JsonProperty("enabled")
  @JsonPropertyDescription("Enable it for pipelines deployed in the server")
  private Boolean enabled = false;

  /**
   * S3 bucket name for storing logs (required for S3 type)
   *
   */
  @JsonProperty("bucketName")
  @JsonPropertyDescription("S3 bucket name for storing logs (required for S3 type)")
  private String bucketName;

  /**
   * S3 key prefix for organizing logs
   *
   */
  @JsonProperty("prefix")
  @JsonPropertyDescription("S3 key prefix for organizing logs")
  private String prefix = "pipeline-logs";

  /**
   * AWS credentials configs.
   *
   */
  @JsonProperty("awsConfig")
  @JsonPropertyDescription("AWS credentials configs.")
  @Valid
  private AWSCredentials awsConfig;

  /**
   * Enable server-side encryption for S3 objects
   *
   */
  @JsonProperty("enableServerSideEncryption")
  @JsonPropertyDescription("Enable server-side encryption for S3 objects")
  private Boolean enableServerSideEncryption = true;

  /**
   * Server-side encryption algorithm (if applicable)
   *
   */
  @JsonProperty("sseAlgorithm")
  @JsonPropertyDescription("Server-side encryption algorithm (if applicable)")
  private SseAlgorithm sseAlgorithm;

  /**
   * KMS Key ID for server-side encryption (if applicable)
   *
   */
  @JsonProperty("kmsKeyId")
  @JsonPropertyDescription("KMS Key ID for server-side encryption (if applicable)")
  private String kmsKeyId;

  /**
   * S3 storage class for log objects
   *
   */
  @JsonProperty("storageClass")
  @JsonPropertyDescription("S3 storage class for log objects")
  private StorageClass storageClass = StorageClass.fromValue("STANDARD_IA");

  /**
   * Number of days after which logs are automatically deleted (0 means no expiration)
   *
   */
  @JsonProperty("expirationDays")
  @JsonPropertyDescription("Number of days after which logs are automatically deleted (0 means no expiration)")
  @DecimalMin("0")
  private Integer expirationDays = 30;

  /**
   * Maximum number of concurrent log streams allowed
   *
   */
  @JsonProperty("maxConcurrentStreams")
  @JsonPropertyDescription("Maximum number of concurrent log streams allowed")
  @DecimalMin("1")
  private Integer maxConcurrentStreams = 100;

  /**
   * Idle threshold in minutes before the abandoned-run sweeper finalizes a stream.
   *
   */
  @JsonProperty("streamTimeoutMinutes")
  @JsonPropertyDescription(
      "Idle threshold in minutes before the abandoned-run sweeper finalizes a stream")
  @DecimalMin("1")
  private Integer streamTimeoutMinutes = 1440;

  /**
   * How often the sweeper wakes up to check for abandoned streams.
   *
   */
  @JsonProperty("cleanupIntervalMinutes")
  @JsonPropertyDescription("How often the sweeper wakes up to check for abandoned streams")
  @DecimalMin("1")
  private Integer cleanupIntervalMinutes = 60;

  /**
   * Periodic cadence for flushing pendingFlush to partial.txt.
   *
   */
  @JsonProperty("partialFlushIntervalMinutes")
  @JsonPropertyDescription("Periodic cadence for flushing pendingFlush to partial.txt")
  @DecimalMin("1")
  private Integer partialFlushIntervalMinutes = 2;

  /**
   * Triggers an out-of-band flush when pendingFlush exceeds this size.
   *
   */
  @JsonProperty("earlyFlushWatermarkBytes")
  @JsonPropertyDescription("Triggers an out-of-band flush when pendingFlush exceeds this size")
  @DecimalMin("1")
  private Integer earlyFlushWatermarkBytes = 5242880;

  /**
   * Emit an alerting metric after this many consecutive failed flushes for a stream.
   *
   */
  @JsonProperty("pendingFlushAlertAfterFailures")
  @JsonPropertyDescription(
      "Emit an alerting metric after this many consecutive failed flushes for a stream")
  @DecimalMin("1")
  private Integer pendingFlushAlertAfterFailures = 10;

  // Changes this object and returns it, so calls can be chained. Nothing is checked here: the
  // field is @NotNull, so passing null is only reported when a validator runs over the object.
  public LogStorageConfiguration withType(Type type) {
    this.type = type;
    return this;
  }

  // Stores the flag as given. A null replaces the false default and is then left out of JSON
  // output because of the NON_NULL rule.
  public LogStorageConfiguration withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  // No check is made here that a bucket is present when the type is S_3. Any such pairing rule
  // must be enforced by the code that reads this object.
  public LogStorageConfiguration withBucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

  public LogStorageConfiguration withPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  // The nested object is marked @Valid, so validating this configuration also validates the
  // credentials object passed in. A null skips that cascade.
  public LogStorageConfiguration withAwsConfig(AWSCredentials awsConfig) {
    this.awsConfig = awsConfig;
    return this;
  }

  // Only stores the flag. Nothing here links it to sseAlgorithm or kmsKeyId, so any combination of
  // the three is accepted.
  public LogStorageConfiguration withEnableServerSideEncryption(Boolean enableServerSideEncryption) {
    this.enableServerSideEncryption = enableServerSideEncryption;
    return this;
  }

  // The field has no default, so it stays null unless set here, by a setter or from JSON.
  public LogStorageConfiguration withSseAlgorithm(SseAlgorithm sseAlgorithm) {
    this.sseAlgorithm = sseAlgorithm;
    return this;
  }

  public LogStorageConfiguration withKmsKeyId(String kmsKeyId) {
    this.kmsKeyId = kmsKeyId;
    return this;
  }

  public LogStorageConfiguration withStorageClass(StorageClass storageClass) {
    this.storageClass = storageClass;
    return this;
  }

  // The field's minimum is 0, so 0 (no expiration) is valid. For example, -1 is accepted by this
  // call but fails validation later.
  public LogStorageConfiguration withExpirationDays(Integer expirationDays) {
    this.expirationDays = expirationDays;
    return this;
  }

  // This method and the following tuning methods all store values whose field minimum is 1. Zero
  // or negative values are accepted here and only rejected when validated.
  public LogStorageConfiguration withMaxConcurrentStreams(Integer maxConcurrentStreams) {
    this.maxConcurrentStreams = maxConcurrentStreams;
    return this;
  }

  // The default of 1440 minutes equals 24 hours of idle time before a stream is finalized.
  public LogStorageConfiguration withStreamTimeoutMinutes(Integer streamTimeoutMinutes) {
    this.streamTimeoutMinutes = streamTimeoutMinutes;
    return this;
  }

  public LogStorageConfiguration withCleanupIntervalMinutes(Integer cleanupIntervalMinutes) {
    this.cleanupIntervalMinutes = cleanupIntervalMinutes;
    return this;
  }

  public LogStorageConfiguration withPartialFlushIntervalMinutes(Integer partialFlushIntervalMinutes) {
    this.partialFlushIntervalMinutes = partialFlushIntervalMinutes;
    return this;
  }

  // The value is an Integer, so the largest possible watermark is Integer.MAX_VALUE bytes. The
  // default 5242880 equals 5 × 1024 × 1024, which is 5 MiB.
  public LogStorageConfiguration withEarlyFlushWatermarkBytes(Integer earlyFlushWatermarkBytes) {
    this.earlyFlushWatermarkBytes = earlyFlushWatermarkBytes;
    return this;
  }

  // Counts consecutive failed flushes. With the default of 10, the alert threshold is reached on
  // the tenth failure in a row.
  public LogStorageConfiguration withPendingFlushAlertAfterFailures(
      Integer pendingFlushAlertAfterFailures) {
    this.pendingFlushAlertAfterFailures = pendingFlushAlertAfterFailures;
    return this;
  }

  // Builds a debug string with the class name, the identity hash in hex and every field as
  // name=value. Two objects that are equal still print different prefixes.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The identity hash comes from System.identityHashCode, not from hashCode. It tells instances
    // apart rather than describing their contents.
    sb.append(LogStorageConfiguration.class.getName())
        .append('@')
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("type");
    sb.append('=');
    // Null fields print as "<null>". Enum fields print through their toString, which gives the
    // JSON string, for example "s3" rather than S_3.
    sb.append(type == null ? "<null>" : type);
    sb.append(',');
    sb.append("enabled");
    sb.append('=');
    sb.append(enabled == null ? "<null>" : enabled);
    sb.append(',');
    sb.append("bucketName");
    sb.append('=');
    sb.append(bucketName == null ? "<null>" : bucketName);
    sb.append(',');
    sb.append("prefix");
    sb.append('=');
    sb.append(prefix == null ? "<null>" : prefix);
    sb.append(',');
    sb.append("awsConfig");
    sb.append('=');
    sb.append(awsConfig == null ? "<null>" : awsConfig);
    sb.append(',');
    sb.append("enableServerSideEncryption");
    sb.append('=');
    sb.append(enableServerSideEncryption == null ? "<null>" : enableServerSideEncryption);
    sb.append(',');
    sb.append("sseAlgorithm");
    sb.append('=');
    sb.append(sseAlgorithm == null ? "<null>" : sseAlgorithm);
    sb.append(',');
    sb.append("kmsKeyId");
    sb.append('=');
    sb.append(kmsKeyId == null ? "<null>" : kmsKeyId);
    sb.append(',');
    sb.append("storageClass");
    sb.append('=');
    sb.append(storageClass == null ? "<null>" : storageClass);
    sb.append(',');
    sb.append("expirationDays");
    sb.append('=');
    sb.append(expirationDays == null ? "<null>" : expirationDays);
    sb.append(',');
    sb.append("maxConcurrentStreams");
    sb.append('=');
    sb.append(maxConcurrentStreams == null ? "<null>" : maxConcurrentStreams);
    sb.append(',');
    sb.append("streamTimeoutMinutes");
    sb.append('=');
    sb.append(streamTimeoutMinutes == null ? "<null>" : streamTimeoutMinutes);
    sb.append(',');
    sb.append("cleanupIntervalMinutes");
    sb.append('=');
    sb.append(cleanupIntervalMinutes == null ? "<null>" : cleanupIntervalMinutes);
    sb.append(',');
    sb.append("partialFlushIntervalMinutes");
    sb.append('=');
    sb.append(partialFlushIntervalMinutes == null ? "<null>" : partialFlushIntervalMinutes);
    sb.append(',');
    sb.append("earlyFlushWatermarkBytes");
    sb.append('=');
    sb.append(earlyFlushWatermarkBytes == null ? "<null>" : earlyFlushWatermarkBytes);
    sb.append(',');
    sb.append("pendingFlushAlertAfterFailures");
    sb.append('=');
    sb.append(
        pendingFlushAlertAfterFailures == null ? "<null>" : pendingFlushAlertAfterFailures);
    sb.append(',');
    // Every field append ends with a comma, so this replaces the final comma with ']'. For
    // example, "...pendingFlushAlertAfterFailures=10," becomes "...=10]".
    if (sb.charAt(sb.length() - 1) == ',') {
      sb.setCharAt(sb.length() - 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  // Folds the same sixteen fields that equals compares, in the same order, using the usual
  // multiply-by-31 scheme.
  @Override
  public int hashCode() {
    // A null field adds 0. The fields are mutable, so changing one after the object is stored in a
    // hash-based collection changes its bucket.
    int result = 1;
    // After this first step the result is 31 + bucketName.hashCode(), or 31 if the bucket name is
    // null. Each later line multiplies the running total by 31 before adding, and int overflow
    // simply wraps.
    result = result * 31 + (bucketName == null ? 0 : bucketName.hashCode());
    result = result * 31 + (earlyFlushWatermarkBytes == null ? 0 : earlyFlushWatermarkBytes.hashCode());
    result =
        result * 31 + (partialFlushIntervalMinutes == null ? 0 : partialFlushIntervalMinutes.hashCode());
    result = result * 31 + (expirationDays == null ? 0 : expirationDays.hashCode());
    result = result * 31 + (prefix == null ? 0 : prefix.hashCode());
    // Enum hash codes are identity based. The result can therefore differ between JVM runs and
    // should not be persisted.
    result = result * 31 + (type == null ? 0 : type.hashCode());
    result = result * 31 + (sseAlgorithm == null ? 0 : sseAlgorithm.hashCode());
    result = result * 31 + (enabled == null ? 0 : enabled.hashCode());
    result =
        result * 31
            + (pendingFlushAlertAfterFailures == null ? 0 : pendingFlushAlertAfterFailures.hashCode());
    result = result * 31 + (streamTimeoutMinutes == null ? 0 : streamTimeoutMinutes.hashCode());
    result = result * 31 + (storageClass == null ? 0 : storageClass.hashCode());
    result = result * 31 + (awsConfig == null ? 0 : awsConfig.hashCode());
    result =
        result * 31 + (enableServerSideEncryption == null ? 0 : enableServerSideEncryption.hashCode());
    result = result * 31 + (kmsKeyId == null ? 0 : kmsKeyId.hashCode());
    result = result * 31 + (cleanupIntervalMinutes == null ? 0 : cleanupIntervalMinutes.hashCode());
    result = result * 31 + (maxConcurrentStreams == null ? 0 : maxConcurrentStreams.hashCode());
    return result;
  }

  // Two instances are equal when all sixteen fields match. Reference identity short-circuits this
  // check.
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    // The pattern binds rhs only when other is a LogStorageConfiguration or a subclass. Null fails
    // instanceof and returns false.
    if (!(other instanceof LogStorageConfiguration rhs)) {
      return false;
    }
    // Each term is true when both references are the same, which covers both being null, or when
    // this side is non-null and equals the other. awsConfig is compared through its own equals.
    return (bucketName == rhs.bucketName || bucketName != null && bucketName.equals(rhs.bucketName))
        && (earlyFlushWatermarkBytes == rhs.earlyFlushWatermarkBytes
            || earlyFlushWatermarkBytes != null
                && earlyFlushWatermarkBytes.equals(rhs.earlyFlushWatermarkBytes))
        && (partialFlushIntervalMinutes == rhs.partialFlushIntervalMinutes
            || partialFlushIntervalMinutes != null
                && partialFlushIntervalMinutes.equals(rhs.partialFlushIntervalMinutes))
        && (expirationDays == rhs.expirationDays
            || expirationDays != null && expirationDays.equals(rhs.expirationDays))
        && (prefix == rhs.prefix || prefix != null && prefix.equals(rhs.prefix))
        && (type == rhs.type || type != null && type.equals(rhs.type))
        && (sseAlgorithm == rhs.sseAlgorithm
            || sseAlgorithm != null && sseAlgorithm.equals(rhs.sseAlgorithm))
        && (enabled == rhs.enabled || enabled != null && enabled.equals(rhs.enabled))
        && (pendingFlushAlertAfterFailures == rhs.pendingFlushAlertAfterFailures
            || pendingFlushAlertAfterFailures != null
                && pendingFlushAlertAfterFailures.equals(rhs.pendingFlushAlertAfterFailures))
        && (streamTimeoutMinutes == rhs.streamTimeoutMinutes
            || streamTimeoutMinutes != null && streamTimeoutMinutes.equals(rhs.streamTimeoutMinutes))
        && (storageClass == rhs.storageClass
            || storageClass != null && storageClass.equals(rhs.storageClass))
        && (awsConfig == rhs.awsConfig || awsConfig != null && awsConfig.equals(rhs.awsConfig))
        && (enableServerSideEncryption == rhs.enableServerSideEncryption
            || enableServerSideEncryption != null
                && enableServerSideEncryption.equals(rhs.enableServerSideEncryption))
        && (kmsKeyId == rhs.kmsKeyId || kmsKeyId != null && kmsKeyId.equals(rhs.kmsKeyId))
        && (cleanupIntervalMinutes == rhs.cleanupIntervalMinutes
            || cleanupIntervalMinutes != null
                && cleanupIntervalMinutes.equals(rhs.cleanupIntervalMinutes))
        && (maxConcurrentStreams == rhs.maxConcurrentStreams
            || maxConcurrentStreams != null && maxConcurrentStreams.equals(rhs.maxConcurrentStreams));
  }

  // Selects the storage backend. JSON carries the lowercase strings "default" and "s3", not the
  // constant names.
  public enum Type {
    DEFAULT("default"),
    S_3("s3");
    private final String value;
    /**
     * Filled once in the static block below, after all constants exist, and only read afterwards.
     */
    private static final Map<String, Type> CONSTANTS = new HashMap<>();

    static {
      // Keys the map by the JSON string, so lookup matches that exact, case-sensitive text. For
      // example, "S3" is not found, while "s3" maps to S_3.
      for (Type c : values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    /**
     * Each constant keeps its JSON string. toString and value both return it.
     */
    private Type(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return this.value;
    }

    /**
     * Jackson writes this string for the constant, so values written out can be read back through
     * fromValue.
     */
    @JsonValue
    public String value() {
      return this.value;
    }

    /**
     * Used by Jackson when reading JSON and by the type field's default. An unknown string throws
     * IllegalArgumentException with that string as the message. HashMap.get(null) returns null, so
     * null also throws.
     */
    @JsonCreator
    public static Type fromValue(String value) {
      Type constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }
  }

  // Maps "AES256" to AES_256 and "aws:kms" to AWS_KMS. The JSON strings differ from the constant
  // names, so only these exact strings are accepted.
  public enum SseAlgorithm {
    AES_256("AES256"),
    AWS_KMS("aws:kms");
    private final String value;
    private static final Map<String, SseAlgorithm> CONSTANTS = new HashMap<>();

    static {
      // Builds the string-to-constant table that fromValue searches. A value string used by two
      // constants would leave only the last one in the table.
      for (SseAlgorithm c : values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    private SseAlgorithm(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return this.value;
    }

    /**
     * Writes "AES256" or "aws:kms", the same strings fromValue accepts.
     */
    @JsonValue
    public String value() {
      return this.value;
    }

    /**
     * Throws IllegalArgumentException for any other text, including "AES_256" and null. Jackson
     * reports this as a failure to read the JSON.
     */
    @JsonCreator
    public static SseAlgorithm fromValue(String value) {
      SseAlgorithm constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }
  }

  // Each JSON string equals its constant name, so fromValue("GLACIER") returns GLACIER. Lowercase
  // input such as "glacier" is not found.
  public enum StorageClass {
    STANDARD("STANDARD"),
    STANDARD_IA("STANDARD_IA"),
    ONEZONE_IA("ONEZONE_IA"),
    INTELLIGENT_TIERING("INTELLIGENT_TIERING"),
    GLACIER("GLACIER"),
    DEEP_ARCHIVE("DEEP_ARCHIVE");
    private final String value;
    private static final Map<String, StorageClass> CONSTANTS = new HashMap<>();

    static {
      // Same lookup table pattern as the other two enums, keyed by the exact value string.
      for (StorageClass c : values()) {
        CONSTANTS.put(c.value, c);
      }
    }

    private StorageClass(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return this.value;
    }

    /**
     * The string written to JSON. The field default STANDARD_IA is written as "STANDARD_IA".
     */
    @JsonValue
    public String value() {
      return this.value;
    }

    /**
     * Returns the constant for an exact match and otherwise throws IllegalArgumentException
     * carrying the rejected string.
     */
    @JsonCreator
    public static StorageClass fromValue(String value) {
      StorageClass constant = CONSTANTS.get(value);
      if (constant == null) {
        throw new IllegalArgumentException(value);
      } else {
        return constant;
      }
    }
  }
}
