/*
 * Describes how tips are offered to a user through three fields: an optional pay-it-forward tip
 * setting, an optional referral tip setting and a selector for the tip control. Gson maps each
 * field to the JSON key in its SerializedName annotation. equals, hashCode and toString all cover
 * the same three fields, so any new field must be added to all three to keep equal objects hashing
 * alike.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.UserReferralTipExperience;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * UserTipExperience
 */
@ApiModel(description = "")
public class UserTipExperience  {
  @SerializedName("userPIFTipExperience")
  private UserPIFTipExperience userPIFTipExperience = null;

  @SerializedName("userReferralTipExperience")
  private UserReferralTipExperience userReferralTipExperience = null;

  /**
   * Gets or Sets tipSelector
   */
  public enum TipSelectorEnum {
    /**
     * This is the only constant, and Gson turns any other JSON string for this key into null
     * rather than failing.
     */
    Dial,

  }

  /**
   * Stays null until Gson or the setter fills it; the required flag on the getter is only
   * documentation and is not enforced here.
   */
  @SerializedName("tipSelector")
  private TipSelectorEnum tipSelector = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserTipExperience userTipExperience = (UserTipExperience) o;
    // Objects.equals treats two nulls as equal and a null and a non-null value as unequal, so
    // unset fields still compare without throwing.
    return Objects.equals(this.userPIFTipExperience, userTipExperience.userPIFTipExperience) && Objects.equals(this.userReferralTipExperience, userTipExperience.userReferralTipExperience) && Objects.equals(this.tipSelector, userTipExperience.tipSelector);
  }

   /**
   * Get tipSelector
   * @return tipSelector
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public TipSelectorEnum getTipSelector() {
    return tipSelector;
  }

   /**
   * Get userPIFTipExperience
   * @return userPIFTipExperience
  **/
  @io.swagger.annotations.ApiModelProperty(value = "")
  public UserPIFTipExperience getUserPIFTipExperience() {
    return userPIFTipExperience;
  }

   /**
   * Get userReferralTipExperience
   * @return userReferralTipExperience
  **/
  @io.swagger.annotations.ApiModelProperty(value = "")
  public UserReferralTipExperience getUserReferralTipExperience() {
    return userReferralTipExperience;
  }


  @Override
  public int hashCode() {
    // This is a 31-multiplier chain seeded with 527, folding the fields in the same order equals
    // compares them. For example, with all three fields null the result is 527 * 31 * 31 = 506447;
    // large field hashes overflow and wrap silently.
    int result = 527 + (userPIFTipExperience == null ? 0 : userPIFTipExperience.hashCode());
    result = result * 31 + (userReferralTipExperience == null ? 0 : userReferralTipExperience.hashCode());
    // Enum hashCode is identity-based, so this value can differ from one JVM run to the next and
    // should not be stored.
    return result * 31 + (tipSelector == null ? 0 : tipSelector.hashCode());
  }


  public void setTipSelector(TipSelectorEnum tipSelector) {
    this.tipSelector = tipSelector;
  }

  public void setUserPIFTipExperience(UserPIFTipExperience userPIFTipExperience) {
    this.userPIFTipExperience = userPIFTipExperience;
  }

  public void setUserReferralTipExperience(UserReferralTipExperience userReferralTipExperience) {
    this.userReferralTipExperience = userReferralTipExperience;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserTipExperience {\n");
    
    sb.append("  userPIFTipExperience: ").append(userPIFTipExperience).append("\n");
    sb.append("  userReferralTipExperience: ").append(userReferralTipExperience).append("\n");
    // The enum prints by its constant name, for example "Dial".
    sb.append("  tipSelector: ").append(tipSelector).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
