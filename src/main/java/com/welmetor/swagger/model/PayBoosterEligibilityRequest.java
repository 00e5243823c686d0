/*
 * Sends a list of fulfilled eligibility requirements, each carrying data that meets one
 * requirement. Gson maps the list under "eligibilityRequirements", and equals and hashCode compare
 * only that list.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PayBoosterEligibilityRequest {
  @SerializedName("eligibilityRequirements")
  private List<PayBoosterFulfilledEligibilityRequirement> eligibilityRequirements = null;

  @ApiModelProperty(required = true, value = "A list of eligibility requirements with data to fulfill the requirement.")
  public List<PayBoosterFulfilledEligibilityRequirement> getEligibilityRequirements() {
    return eligibilityRequirements;
  }

  public void setEligibilityRequirements(List<PayBoosterFulfilledEligibilityRequirement> eligibilityRequirements) {
    this.eligibilityRequirements = eligibilityRequirements;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayBoosterEligibilityRequest payBoosterEligibilityRequest = (PayBoosterEligibilityRequest) o;
    // List equality needs the same requirements in the same order, and it relies on
    // PayBoosterFulfilledEligibilityRequirement's own equals for each element.
    return Objects.equals(eligibilityRequirements, payBoosterEligibilityRequest.eligibilityRequirements);
  }

  @Override
  public int hashCode() {
    // A null list and an empty list are unequal under equals, and their hash terms differ too: an
    // empty list's hashCode is 1, while a null list contributes 0.
    return IntArithmetic.add(527, eligibilityRequirements == null ? 0 : eligibilityRequirements.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterEligibilityRequest {\n");
    
    sb.append("  eligibilityRequirements: ").append(eligibilityRequirements).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
