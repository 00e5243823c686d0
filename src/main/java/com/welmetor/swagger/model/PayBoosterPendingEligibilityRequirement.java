/*
 * Holds one eligibility requirement that is still waiting to be fulfilled, as a requirement type
 * plus an untyped data object whose content depends on that type. Gson maps both fields by their
 * JSON keys. equals, hashCode and toString are built from the same two fields, so instances with
 * matching values compare equal and hash alike. The fulfilled-requirement class has the same
 * fields, but equals checks getClass, so an instance of one type never equals an instance of the
 * other.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Represents a pending eligibility requirement in Pay Booster.
 */
@ApiModel(description = "")

public class PayBoosterPendingEligibilityRequirement {
  @SerializedName("requirementType")
  private RequirementTypeEnum requirementType = null;

  /**
   * Typed as Object, so after Gson parsing it holds a generic JSON structure rather than a
   * specific data class; code that reads it must cast or convert it.
   */
  @SerializedName("requirementData")
  private Object requirementData = null;

  


  @ApiModelProperty(value = "An object containing metadata specific to the requirement type. Mapping of requirementType->requirementData { EmailOptIn->PayBoosterEmailOptInData }.")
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
    PayBoosterPendingEligibilityRequirement payBoosterPendingEligibilityRequirement = (PayBoosterPendingEligibilityRequirement) o;
    // Null-aware comparison of both fields: null equals only null; otherwise the stored value's
    // own equals decides.
    return ((this.requirementType == null ? payBoosterPendingEligibilityRequirement.requirementType == null : this.requirementType.equals(payBoosterPendingEligibilityRequirement.requirementType))) &&
        ((this.requirementData == null ? payBoosterPendingEligibilityRequirement.requirementData == null : this.requirementData.equals(payBoosterPendingEligibilityRequirement.requirementData)));
  }

  @Override
  public int hashCode() {
    // The same 17/31 fold as the other models; with both fields null the result is 16337, and each
    // non-null field adds its own hash at its position.
    int result = 17;
    result = 31 * result + (this.requirementType == null ? 0: this.requirementType.hashCode());
    result = 31 * result + (this.requirementData == null ? 0: this.requirementData.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterPendingEligibilityRequirement {\n");
    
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
     * The only constant; a requirementType string in the JSON that does not match it is read as
     * null.
     */
    EmailOptIn,
  }

}
