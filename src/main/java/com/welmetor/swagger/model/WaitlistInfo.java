/*
 * Holds one waitlist entry as it travels in JSON: Gson maps four capitalised keys onto plain
 * mutable fields, and the Swagger annotations describe them for the API docs. Nothing here
 * validates input, so each field stays null until a setter or Gson fills it, even where the
 * description marks it required. equals, hashCode and toString all read the same four fields in
 * the same order, so a field added later must be added to all three to keep equal objects hashing
 * alike.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WaitlistInfo
 */
@ApiModel(description = "")
public class WaitlistInfo {

  /**
   * Kept as a plain String, so Gson accepts any JSON text for this key without checking it.
   */
  @SerializedName("WaitlistFeature")
  private String waitlistFeature = null;

  @SerializedName("Eligibility")
  private Boolean eligibility = null;

  @SerializedName("ExperimentGroupId")
  private Integer experimentGroupId = null;

  /**
   * Compared and hashed through this type's own equals and hashCode, so equality of WaitlistInfo
   * depends on how that nested type defines them.
   */
  @SerializedName("WaitlistData")
  private RalvorioExpressWaitlistData waitlistData = null;

  /**
   * The feature that waitlist represents.
   * @return waitlistFeature
   */
  @ApiModelProperty(required = true, value = "The feature that waitlist represents.")
  public String getWaitlistFeature() {
    return waitlistFeature;
  }

  /**
   * Stores the value as given; null is kept even though the property is declared required in the
   * API description.
   */
  public void setWaitlistFeature(String waitlistFeature) {
    this.waitlistFeature = waitlistFeature;
  }

  /**
   * Flag indicating if community member is eligible for the product feature waitlist.
   * @return eligibility
   */
  @ApiModelProperty(required = true, value = "Flag indicating if community member is eligible for the product feature waitlist.")
  public Boolean getEligibility() {
    return eligibility;
  }

  public void setEligibility(Boolean eligibility) {
    this.eligibility = eligibility;
  }

  /**
   * The experiment variant group the community member is assigned in Ji Plum represented as an integer.
   * @return experimentGroupId
   */
  @ApiModelProperty(value = "The experiment variant group the community member is assigned in Ji Plum represented as an integer.")
  public Integer getExperimentGroupId() {
    return experimentGroupId;
  }

  public void setExperimentGroupId(Integer experimentGroupId) {
    this.experimentGroupId = experimentGroupId;
  }

  /**
   * Mapping of WaitlistFeature->WaitlistData: { RalvorioExpress->RalvorioExpressWaitlistData}
   * @return waitlistData
   */
  @ApiModelProperty(value = "Mapping of WaitlistFeature->WaitlistData: { RalvorioExpress->RalvorioExpressWaitlistData}")
  public RalvorioExpressWaitlistData getWaitlistData() {
    return waitlistData;
  }

  public void setWaitlistData(RalvorioExpressWaitlistData waitlistData) {
    this.waitlistData = waitlistData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // WaitlistInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaitlistInfo waitlistInfo = (WaitlistInfo) o;
    // Objects.equals treats two nulls as equal, so two objects with no fields set compare equal.
    return Objects.equals(this.waitlistFeature, waitlistInfo.waitlistFeature) &&
        Objects.equals(this.eligibility, waitlistInfo.eligibility) &&
        Objects.equals(this.experimentGroupId, waitlistInfo.experimentGroupId) &&
        Objects.equals(this.waitlistData, waitlistInfo.waitlistData);
  }

  @Override
  public int hashCode() {
    // Seed 17, then each field is folded in with multiplier 31 in the same order as equals;
    // Objects.hashCode gives 0 for null, so an all-null object hashes to 17*31^4 = 15699857.
    int result = 17;
    result = 31 * result + Objects.hashCode(waitlistFeature);
    result = 31 * result + Objects.hashCode(eligibility);
    result = 31 * result + Objects.hashCode(experimentGroupId);
    result = 31 * result + Objects.hashCode(waitlistData);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaitlistInfo {\n");
    
    sb.append("  waitlistFeature: ").append(waitlistFeature).append("\n");
    sb.append("  eligibility: ").append(eligibility).append("\n");
    sb.append("  experimentGroupId: ").append(experimentGroupId).append("\n");
    // The nested object goes through String.valueOf, so its own toString text appears inline, or
    // the word null.
    sb.append("  waitlistData: ").append(waitlistData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
