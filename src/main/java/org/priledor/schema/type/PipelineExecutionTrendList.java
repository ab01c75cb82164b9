/*
 * Carries one page of pipeline execution trend points together with the period bounds,
 * success/failure/total counts, a data-available flag and an error message, for Jackson to write
 * and read as JSON. Every field is set either through its plain setter or through a matching
 * with-method that returns the same object for chaining, and both only assign. Nothing here keeps
 * totalExecutions equal to totalSuccessful plus totalFailed; callers must set each count
 * themselves. equals and hashCode both use all nine fields, so two instances match only when every
 * field matches.
 */
package org.priledor.schema.type;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyDescription;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops null fields from the output. The counts start at 0 and dataAvailable at false, so
 * they are still written unless set to null, while errorMessage starts null and is left out until
 * set.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "data", "paging", "startDate", "endDate", "totalSuccessful", "totalFailed", "totalExecutions",
    "dataAvailable", "errorMessage" })
public class PipelineExecutionTrendList {
  /**
   * List of execution trend data points
   * (Required)
   * 
   */
  @JsonProperty("data")
  @JsonPropertyDescription("List of execution trend data points")
  @Valid
  @NotNull
  private List<PipelineExecutionTrend> data = new ArrayList<>();
  /**
   * Type used for cursor based pagination information in GET list responses.
   * 
   */
  @JsonProperty("paging")
  @JsonPropertyDescription("Type used for cursor based pagination information in GET list responses.")
  @Valid
  private Paging paging;
  /**
   * Start date of the trend period
   * 
   */
  @JsonProperty("startDate")
  @JsonPropertyDescription("Start date of the trend period")
  private String startDate;
  /**
   * End date of the trend period
   * 
   */
  @JsonProperty("endDate")
  @JsonPropertyDescription("End date of the trend period")
  private String endDate;
  /**
   * Total successful executions in the period
   * 
   */
  @JsonProperty("totalSuccessful")
  @JsonPropertyDescription("Total successful executions in the period")
  private Integer totalSuccessful = 0;
  /**
   * Total failed executions in the period
   * 
   */
  @JsonProperty("totalFailed")
  @JsonPropertyDescription("Total failed executions in the period")
  private Integer totalFailed = 0;
  /**
   * Total executions in the period
   * 
   */
  @JsonProperty("totalExecutions")
  @JsonPropertyDescription("Total executions in the period")
  private Integer totalExecutions = 0;
  /**
   * Indicates if data is available from Elasticsearch
   * (Required)
   * 
   */
  @JsonProperty("dataAvailable")
  @JsonPropertyDescription("Indicates if data is available from Elasticsearch")
  @NotNull
  private Boolean dataAvailable = false;
  /**
   * Error message if data retrieval failed
   * 
   */
  @JsonProperty("errorMessage")
  @JsonPropertyDescription("Error message if data retrieval failed")
  private String errorMessage = null;

  /**
   * List of execution trend data points
   * (Required)
   * 
   */
  @JsonProperty("data")
  public List<PipelineExecutionTrend> getData() {
    // Returns the stored list itself, so adding to it changes this object and its equals and
    // hashCode results.
    return data;
  }

  /**
   * List of execution trend data points
   * (Required)
   * 
   */
  @JsonProperty("data")
  public void setData(List<PipelineExecutionTrend> data) {
    // Stores the given reference as is; null is accepted here and only a Bean Validation run
    // reports the @NotNull breach, while serialization simply omits the field.
    this.data = data;
  }

  // Like every with-method here, this changes the receiver rather than a copy, so a chain such as
  // withData(points).withTotalFailed(2) fills one object.
  public PipelineExecutionTrendList withData(List<PipelineExecutionTrend> data) {
    this.data = data;
    return this;
  }

  /**
   * Type used for cursor based pagination information in GET list responses.
   * 
   */
  @JsonProperty("paging")
  public Paging getPaging() {
    return paging;
  }

  /**
   * Type used for cursor based pagination information in GET list responses.
   * 
   */
  @JsonProperty("paging")
  public void setPaging(Paging paging) {
    // A null paging is omitted from the JSON, so a response without cursors has no paging key at
    // all.
    this.paging = paging;
  }

  public PipelineExecutionTrendList withPaging(Paging paging) {
    this.paging = paging;
    return this;
  }

  /**
   * Start date of the trend period
   * 
   */
  @JsonProperty("startDate")
  public String getStartDate() {
    // Kept as a free-form string; no parsing happens, and nothing checks that it comes before
    // endDate.
    return startDate;
  }

  /**
   * Start date of the trend period
   * 
   */
  @JsonProperty("startDate")
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public PipelineExecutionTrendList withStartDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  /**
   * End date of the trend period
   * 
   */
  @JsonProperty("endDate")
  public String getEndDate() {
    return endDate;
  }

  /**
   * End date of the trend period
   * 
   */
  @JsonProperty("endDate")
  public void setEndDate(String endDate) {
    // Accepts any string, including one earlier than startDate, since no comparison is made.
    this.endDate = endDate;
  }

  public PipelineExecutionTrendList withEndDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  /**
   * Total successful executions in the period
   * 
   */
  @JsonProperty("totalSuccessful")
  public Integer getTotalSuccessful() {
    // Boxed, so it may be null; toString then prints <null> and hashCode counts it as 0.
    return totalSuccessful;
  }

  /**
   * Total successful executions in the period
   * 
   */
  @JsonProperty("totalSuccessful")
  public void setTotalSuccessful(Integer totalSuccessful) {
    this.totalSuccessful = totalSuccessful;
  }

  public PipelineExecutionTrendList withTotalSuccessful(Integer totalSuccessful) {
    this.totalSuccessful = totalSuccessful;
    return this;
  }

  /**
   * Total failed executions in the period
   * 
   */
  @JsonProperty("totalFailed")
  public Integer getTotalFailed() {
    return totalFailed;
  }

  /**
   * Total failed executions in the period
   * 
   */
  @JsonProperty("totalFailed")
  public void setTotalFailed(Integer totalFailed) {
    // Independent of the other counts: setting 3 failures does not raise totalExecutions.
    this.totalFailed = totalFailed;
  }

  public PipelineExecutionTrendList withTotalFailed(Integer totalFailed) {
    this.totalFailed = totalFailed;
    return this;
  }

  /**
   * Total executions in the period
   * 
   */
  @JsonProperty("totalExecutions")
  public Integer getTotalExecutions() {
    return totalExecutions;
  }

  /**
   * Total executions in the period
   * 
   */
  @JsonProperty("totalExecutions")
  public void setTotalExecutions(Integer totalExecutions) {
    this.totalExecutions = totalExecutions;
  }

  // Must be set by the caller; after withTotalSuccessful(7).withTotalFailed(3) this still reads 0
  // until given 10.
  public PipelineExecutionTrendList withTotalExecutions(Integer totalExecutions) {
    this.totalExecutions = totalExecutions;
    return this;
  }

  /**
   * Indicates if data is available from Elasticsearch
   * (Required)
   * 
   */
  @JsonProperty("dataAvailable")
  public Boolean getDataAvailable() {
    return dataAvailable;
  }

  /**
   * Indicates if data is available from Elasticsearch
   * (Required)
   * 
   */
  @JsonProperty("dataAvailable")
  public void setDataAvailable(Boolean dataAvailable) {
    // Passing null clears the default false, and the field then drops out of the JSON despite
    // @NotNull.
    this.dataAvailable = dataAvailable;
  }

  public PipelineExecutionTrendList withDataAvailable(Boolean dataAvailable) {
    this.dataAvailable = dataAvailable;
    return this;
  }

  /**
   * Error message if data retrieval failed
   * 
   */
  @JsonProperty("errorMessage")
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Error message if data retrieval failed
   * 
   */
  @JsonProperty("errorMessage")
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  // Only stores the text; dataAvailable is not changed with it, so callers set both when reporting
  // a failure.
  public PipelineExecutionTrendList withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  // Builds the class name, '@', the hex identity hash and then name=value pairs in JSON order,
  // writing <null> for null fields; the identity hash part differs between equal objects.
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(PipelineExecutionTrendList.class.getName());
    sb.append('@');
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append('[');
    sb.append("data");
    sb.append('=');
    sb.append(((this.data == null)?"<null>":this.data));
    sb.append(',');
    sb.append("paging");
    sb.append('=');
    sb.append(((this.paging == null)?"<null>":this.paging));
    sb.append(',');
    sb.append("startDate");
    sb.append('=');
    sb.append(((this.startDate == null)?"<null>":this.startDate));
    sb.append(',');
    sb.append("endDate");
    sb.append('=');
    sb.append(((this.endDate == null)?"<null>":this.endDate));
    sb.append(',');
    sb.append("totalSuccessful");
    sb.append('=');
    sb.append(((this.totalSuccessful == null)?"<null>":this.totalSuccessful));
    sb.append(',');
    sb.append("totalFailed");
    sb.append('=');
    sb.append(((this.totalFailed == null)?"<null>":this.totalFailed));
    sb.append(',');
    sb.append("totalExecutions");
    sb.append('=');
    sb.append(((this.totalExecutions == null)?"<null>":this.totalExecutions));
    sb.append(',');
    sb.append("dataAvailable");
    sb.append('=');
    sb.append(((this.dataAvailable == null)?"<null>":this.dataAvailable));
    sb.append(',');
    sb.append("errorMessage");
    sb.append('=');
    sb.append(((this.errorMessage == null)?"<null>":this.errorMessage));
    // Every field appends a trailing comma, and the check below turns the last one into the
    // closing ']'.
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
    // Starts at 1 and, per field, multiplies by 31 and adds that field's hash, with 0 for null.
    // Overflow wraps silently in int arithmetic. The field order differs from the JSON order but
    // covers the same nine fields that equals compares.
    int result = 1;
    // The list hash depends on its elements, so changing the list while this object sits in a hash
    // set or map key leaves it filed under a stale hash.
    result = ((result* 31)+((this.data == null)? 0 :this.data.hashCode()));
    result = ((result* 31)+((this.endDate == null)? 0 :this.endDate.hashCode()));
    result = ((result* 31)+((this.totalExecutions == null)? 0 :this.totalExecutions.hashCode()));
    result = ((result* 31)+((this.totalSuccessful == null)? 0 :this.totalSuccessful.hashCode()));
    result = ((result* 31)+((this.totalFailed == null)? 0 :this.totalFailed.hashCode()));
    result = ((result* 31)+((this.errorMessage == null)? 0 :this.errorMessage.hashCode()));
    result = ((result* 31)+((this.dataAvailable == null)? 0 :this.dataAvailable.hashCode()));
    result = ((result* 31)+((this.paging == null)? 0 :this.paging.hashCode()));
    result = ((result* 31)+((this.startDate == null)? 0 :this.startDate.hashCode()));
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // Identical references are equal without any field checks.
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; a subclass instance can still
    // compare equal.
    if ((other instanceof PipelineExecutionTrendList) == false) {
      return false;
    }
    PipelineExecutionTrendList rhs = ((PipelineExecutionTrendList) other);
    // Each field matches when both sides hold the same reference, covering both null, or when this
    // side's value equals the other's. The data lists are compared element by element in order, so
    // the same points in another order do not match.
    return ((((((((((this.data == rhs.data)||((this.data!= null)&&this.data.equals(rhs.data)))&&((this.endDate == rhs.endDate)||((this.endDate!= null)&&this.endDate.equals(rhs.endDate))))&&((this.totalExecutions == rhs.totalExecutions)||((this.totalExecutions!= null)&&this.totalExecutions.equals(rhs.totalExecutions))))&&((this.totalSuccessful == rhs.totalSuccessful)||((this.totalSuccessful!= null)&&this.totalSuccessful.equals(rhs.totalSuccessful))))&&((this.totalFailed == rhs.totalFailed)||((this.totalFailed!= null)&&this.totalFailed.equals(rhs.totalFailed))))&&((this.errorMessage == rhs.errorMessage)||((this.errorMessage!= null)&&this.errorMessage.equals(rhs.errorMessage))))&&((this.dataAvailable == rhs.dataAvailable)||((this.dataAvailable!= null)&&this.dataAvailable.equals(rhs.dataAvailable))))&&((this.paging == rhs.paging)||((this.paging!= null)&&this.paging.equals(rhs.paging))))&&((this.startDate == rhs.startDate)||((this.startDate!= null)&&this.startDate.equals(rhs.startDate))));
  }

}
