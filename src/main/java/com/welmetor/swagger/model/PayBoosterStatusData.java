/*
 * Describes a user's enrollment state as one status enum plus two optional parts: settings data
 * and a list of pending eligibility requirements, each of which the annotations tie to a
 * particular status value. Gson maps all three fields by key and builds the nested
 * PayBoosterSettingsData and PayBoosterPendingEligibilityRequirement objects from the JSON.
 * Nothing here checks that the optional parts match the status, so any combination can be set,
 * including all nulls. equals and hashCode recurse into the nested object and into the list, so
 * value equality reaches down through them.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Represents a user&#39;s status in the Pay Booster program with Shop Your Way.
 */
@ApiModel(description = "")

public class PayBoosterStatusData {
  /**
   * Gson reads an unrecognized status string as null, so null can mean either absent or unknown.
   */
  @SerializedName("enrollmentStatus")
  private EnrollmentStatusEnum enrollmentStatus = null;

  @SerializedName("settingsData")
  private PayBoosterSettingsData settingsData = null;

  /**
   * The setter stores the given list reference directly, so later changes the caller makes through
   * that list show up here.
   */
  @SerializedName("pendingEligibilityRequirements")
  private List<PayBoosterPendingEligibilityRequirement> pendingEligibilityRequirements = null;


  /**
   * The user&#39;s enrollment status in Pay Booster.
   * @return enrollmentStatus
   **/
  @ApiModelProperty(value = "The user's enrollment status in Pay Booster.")
  public EnrollmentStatusEnum getEnrollmentStatus() {
    return enrollmentStatus;
  }

  public void setEnrollmentStatus(EnrollmentStatusEnum enrollmentStatus) {
    this.enrollmentStatus = enrollmentStatus;
  }


  /**
   * Settings data. This should only be available if the user&#39;s enrollmentStatus is Enrolled.
   * @return settingsData
   **/
  @ApiModelProperty(value = "Settings data. This should only be available if the user's enrollmentStatus is Enrolled.")
  public PayBoosterSettingsData getSettingsData() {
    return settingsData;
  }

  public void setSettingsData(PayBoosterSettingsData settingsData) {
    this.settingsData = settingsData;
  }


  /**
   * A list of eligibility requirements that the user must fulfill before they can use Shop Your Way. This should only be available if the enrollmentStatus is PendingEligibilityRequirements.
   * @return pendingEligibilityRequirements
   **/
  @ApiModelProperty(value = "A list of eligibility requirements that the user must fulfill before they can use Shop Your Way. This should only be available if the enrollmentStatus is PendingEligibilityRequirements.")
  public List<PayBoosterPendingEligibilityRequirement> getPendingEligibilityRequirements() {
    return pendingEligibilityRequirements;
  }

  public void setPendingEligibilityRequirements(List<PayBoosterPendingEligibilityRequirement> pendingEligibilityRequirements) {
    this.pendingEligibilityRequirements = pendingEligibilityRequirements;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PayBoosterStatusData payBoosterStatusData = (PayBoosterStatusData) o;
    // The list comparison uses List.equals, which compares elements in order, so the same
    // requirements in a different order are not equal.
    return ((this.enrollmentStatus == null ? payBoosterStatusData.enrollmentStatus == null : this.enrollmentStatus.equals(payBoosterStatusData.enrollmentStatus))) &&
        ((this.settingsData == null ? payBoosterStatusData.settingsData == null : this.settingsData.equals(payBoosterStatusData.settingsData))) &&
        ((this.pendingEligibilityRequirements == null ? payBoosterStatusData.pendingEligibilityRequirements == null : this.pendingEligibilityRequirements.equals(payBoosterStatusData.pendingEligibilityRequirements)));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Folds the three fields starting from 17; with all of them null the result is 31*(31*(31*17))
    // = 506447.
    result = 31 * result + (this.enrollmentStatus == null ? 0: this.enrollmentStatus.hashCode());
    result = 31 * result + (this.settingsData == null ? 0: this.settingsData.hashCode());
    result = 31 * result + (this.pendingEligibilityRequirements == null ? 0: this.pendingEligibilityRequirements.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterStatusData {\n");
    
    sb.append("  enrollmentStatus: ").append(enrollmentStatus).append("\n");
    sb.append("  settingsData: ").append(settingsData).append("\n");
    // The list prints through its own toString, and each element's multi-line text appears inline
    // without extra indentation.
    sb.append("  pendingEligibilityRequirements: ").append(pendingEligibilityRequirements).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

  
  
        /**
   * The user&#39;s enrollment status in Pay Booster.
   */
  public enum EnrollmentStatusEnum {
    
    /**
     * The status under which settingsData is described as present.
     */
    Enrolled,
    
    NotEnrolled,
    
    /**
     * The status under which pendingEligibilityRequirements is described as present.
     */
    PendingEligibilityRequirements,
  }

}
