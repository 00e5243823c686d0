/*
 * Wraps two independent nested objects: a PIFTipExperience from this package and a
 * ReferralTipExperience imported from the swagger_v2 model package. Gson binds them to the
 * lowerCamel keys named in SerializedName. Either or both may be null, since neither has a default
 * and both setters accept null. equals and hashCode defer to the two nested types, so those types'
 * own equals and hashCode decide when two messages match.
 */
package com.welmetor.swagger.model;

import com.welmetor.swagger_v2.model.ReferralTipExperience;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class TipExperienceResponseMessage   {

  @SerializedName("pifTipExperience")
  private PIFTipExperience pifTipExperience = null;

  /**
   * Unlike the PascalCase keys of the other models here, this key is lowerCamel. A JSON key
   * spelled ReferralTipExperience would therefore not fill this field.
   */
  @SerializedName("referralTipExperience")
  private ReferralTipExperience referralTipExperience = null;
  /**
   * This represents the PIF tip experience object corresponding to the type of experience the user has been assigned to
   * @return pifTipExperience
   **/
  @ApiModelProperty(value = "This represents the PIF tip experience object corresponding to the type of experience the user has been assigned to")
  public PIFTipExperience getPifTipExperience() {
    return pifTipExperience;
  }

  public void setPifTipExperience(PIFTipExperience pifTipExperience) {
    this.pifTipExperience = pifTipExperience;
  }

  /**
   * This represents the referral tip experience object corresponding to the type of experience the user has been assigned to
   * @return referralTipExperience
   **/
  @ApiModelProperty(value = "This represents the referral tip experience object corresponding to the type of experience the user has been assigned to")
  public ReferralTipExperience getReferralTipExperience() {
    return referralTipExperience;
  }

  public void setReferralTipExperience(ReferralTipExperience referralTipExperience) {
    this.referralTipExperience = referralTipExperience;
  }


  /**
   * Equal when the classes are exactly the same and each nested object is either null on both
   * sides or equal by its own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TipExperienceResponseMessage tipExperienceResponseMessage = (TipExperienceResponseMessage) o;
    return (this.pifTipExperience == null ? tipExperienceResponseMessage.pifTipExperience == null : this.pifTipExperience.equals(tipExperienceResponseMessage.pifTipExperience)) &&
        (this.referralTipExperience == null ? tipExperienceResponseMessage.referralTipExperience == null : this.referralTipExperience.equals(tipExperienceResponseMessage.referralTipExperience));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With both fields null this gives 527 and then 16337. Otherwise each nested object's hash is
    // added at its step, with int overflow wrapping.
    result = 31 * result + (pifTipExperience == null ? 0: pifTipExperience.hashCode());
    result = 31 * result + (referralTipExperience == null ? 0: referralTipExperience.hashCode());
    return result;
  }


  /**
   * Nested objects are printed through their own toString, and a missing one prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TipExperienceResponseMessage {\n");
    
    sb.append("  pifTipExperience: ").append(pifTipExperience).append("\n");
    sb.append("  referralTipExperience: ").append(referralTipExperience).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
