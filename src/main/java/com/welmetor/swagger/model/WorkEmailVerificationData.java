/*
 * Pairs a work email with a didEnroll flag for verification, mapped by Gson from the lower camel
 * case keys workEmail and didEnroll. Both fields are boxed or nullable and start null, and equals,
 * hashCode and toString read them in the same order.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WorkEmailVerificationData
 */
@ApiModel(description = "")
public class WorkEmailVerificationData {

  /**
   * This key is lower camel case, unlike the capitalised keys in the neighbouring models; Gson
   * matches names case-sensitively, so JSON sending WorkEmail would leave this field null.
   */
  @SerializedName("workEmail")
  private String workEmail = null;

  /**
   * Boxed Boolean: a key missing from the JSON leaves null, which differs from an explicit false
   * set for an opt-out.
   */
  @SerializedName("didEnroll")
  private Boolean didEnroll = null;

  /**
   * The work email email of the CM to be verified
   * @return workEmail
   */
  @ApiModelProperty(value = "The work email email of the CM to be verified")
  public String getWorkEmail() {
    return workEmail;
  }

  public void setWorkEmail(String workEmail) {
    this.workEmail = workEmail;
  }

  /**
   * The CM may opt out of submitting their email. In this case this property will be false.
   * @return didEnroll
   */
  @ApiModelProperty(value = "The CM may opt out of submitting their email. In this case this property will be false.")
  public Boolean getDidEnroll() {
    return didEnroll;
  }

  public void setDidEnroll(Boolean didEnroll) {
    this.didEnroll = didEnroll;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WorkEmailVerificationData workEmailVerificationData = (WorkEmailVerificationData) o;
    // Compares both fields null-tolerantly, so an unset flag and false do not match.
    return Objects.equals(this.workEmail, workEmailVerificationData.workEmail) &&
        Objects.equals(this.didEnroll, workEmailVerificationData.didEnroll);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Objects.hashCode(workEmail);
    // With workEmail null and didEnroll false: (17*31 + 0)*31 + 1237 = 17574.
    result = 31 * result + Objects.hashCode(didEnroll);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WorkEmailVerificationData {\n");
    
    sb.append("  workEmail: ").append(workEmail).append("\n");
    sb.append("  didEnroll: ").append(didEnroll).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
