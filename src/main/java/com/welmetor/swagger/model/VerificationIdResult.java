/*
 * Wraps a single verification identifier string that Gson reads and writes under the JSON key
 * "verificationId"; equals, hashCode and toString each depend on that one field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VerificationIdResult
 */
@ApiModel(description = "")
public class VerificationIdResult  {
  /**
   * Stays null until Gson or the setter fills it; the required flag on the getter is only
   * documentation.
   */
  @SerializedName("verificationId")
  private String verificationId = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationIdResult verificationIdResult = (VerificationIdResult) o;
    return Objects.equals(this.verificationId, verificationIdResult.verificationId);
  }

   /**
   * Get verificationId
   * @return verificationId
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public String getVerificationId() {
    return verificationId;
  }


  @Override
  public int hashCode() {
    // Returns 527 for a null id, and otherwise 527 plus the String hash, which can overflow and
    // wrap to a negative value without error.
    return 527 + (verificationId == null ? 0 : verificationId.hashCode());
  }


  public void setVerificationId(String verificationId) {
    this.verificationId = verificationId;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationIdResult {\n");
    
    sb.append("  verificationId: ").append(verificationId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
