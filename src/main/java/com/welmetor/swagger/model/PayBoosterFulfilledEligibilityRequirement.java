/*
 * Holds one fulfilled eligibility requirement as a Gson-mapped pair: a requirement type and an
 * untyped data object whose shape depends on that type. Gson reads and writes the two fields
 * through their JSON keys, and the getters and setters pass values through unchanged. equals,
 * hashCode and toString all combine the same two fields, so instances compare by value.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Represents the details of a fulfilled eligibility requirement in Pay Booster.
 */
@ApiModel(description = "")

public class PayBoosterFulfilledEligibilityRequirement {
  /**
   * Gson reads a JSON string that names no constant of RequirementTypeEnum as null instead of
   * failing, so null here can mean either absent or unrecognized.
   */
  @SerializedName("requirementType")
  private RequirementTypeEnum requirementType = null;

  /**
   * Declared as Object, so Gson has no target class here and produces a generic JSON structure
   * such as a map; callers must convert it to the matching data type themselves.
   */
  @SerializedName("requirementData")
  private Object requirementData = null;

  


  @ApiModelProperty(value = "An object containing metadata specific to the requirement type. Mapping of requirementType->requirementData { EmailOptIn->PayBoosterEmailOptInRequestData }.")
  public Object getRequirementData() {
    return requirementData;
  }

  public void setRequirementData(Object requirementData) {
    this.requirementData = requirementData;
  }

@ApiModelProperty(value = "The type of eligibility requirement.")
  public RequirementTypeEnum getRequirementType() {
    return requirementType;
  }

  public void setRequirementType(RequirementTypeEnum requirementType) {
    this.requirementType = requirementType;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PayBoosterFulfilledEligibilityRequirement payBoosterFulfilledEligibilityRequirement = (PayBoosterFulfilledEligibilityRequirement) o;
    // Each field matches when both sides are null or when this side's equals holds; for
    // requirementData that is whatever equals the stored object defines.
    return ((this.requirementType == null ? payBoosterFulfilledEligibilityRequirement.requirementType == null : this.requirementType.equals(payBoosterFulfilledEligibilityRequirement.requirementType))) &&
        ((this.requirementData == null ? payBoosterFulfilledEligibilityRequirement.requirementData == null : this.requirementData.equals(payBoosterFulfilledEligibilityRequirement.requirementData)));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds each field in with multiplier 31, with null counting as 0; for
    // example, both fields null give 31*(31*17+0)+0 = 16337.
    int result = 17;
    result = 31 * result + (this.requirementType == null ? 0: this.requirementType.hashCode());
    result = 31 * result + (this.requirementData == null ? 0: this.requirementData.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterFulfilledEligibilityRequirement {\n");
    
    sb.append("  requirementType: ").append(requirementType).append("\n");
    sb.append("  requirementData: ").append(requirementData).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
  
        /**
   * The type of eligibility requirement.
   */
  public enum RequirementTypeEnum {
    
    /**
     * The enum's only constant, so EmailOptIn is the one requirement type this class can carry.
     */
    EmailOptIn,
  }

}
