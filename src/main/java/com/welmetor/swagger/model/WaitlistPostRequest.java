/*
 * Request body carrying one value, the waitlist feature, which Gson reads from the JSON key
 * WaitlistFeature; equals, hashCode and toString all depend on that single field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * WaitlistPostRequest
 */
@ApiModel(description = "")
public class WaitlistPostRequest {

  @SerializedName("WaitlistFeature")
  private WaitlistFeature waitlistFeature = null;

  /**
   * The product feature that the waitlist represents.
   * @return waitlistFeature
   */
  @ApiModelProperty(required = true, value = "The product feature that the waitlist represents.")
  public WaitlistFeature getWaitlistFeature() {
    return waitlistFeature;
  }

  public void setWaitlistFeature(WaitlistFeature waitlistFeature) {
    this.waitlistFeature = waitlistFeature;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaitlistPostRequest waitlistPostRequest = (WaitlistPostRequest) o;
    // Equality rests only on the feature, so two requests whose feature is unset are equal.
    return Objects.equals(this.waitlistFeature, waitlistPostRequest.waitlistFeature);
  }

  @Override
  public int hashCode() {
    // The same 17 and 31 scheme as the other models with one field folded in: a null feature gives
    // 31*17 + 0 = 527.
    return 31 * 17 + Objects.hashCode(waitlistFeature);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaitlistPostRequest {\n");
    
    sb.append("  waitlistFeature: ").append(waitlistFeature).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
