/*
 * A request body that pairs an email address with a verification code, which Gson serializes under
 * the capitalized keys "Email" and "VerificationCode". Both fields take part in equals and
 * hashCode, and toString prints both of them as they are.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VerificationIdParams
 */
@ApiModel(description = "")
public class VerificationIdParams  {
  /**
   * The JSON key is capitalized, unlike the Java field, so changing the annotation changes the
   * wire format while Java callers see no difference.
   */
  @SerializedName("Email")
  private String email = null;

  @SerializedName("VerificationCode")
  private String verificationCode = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationIdParams verificationIdParams = (VerificationIdParams) o;
    return Objects.equals(this.email, verificationIdParams.email) && Objects.equals(this.verificationCode, verificationIdParams.verificationCode);
  }

   /**
   * Get email
   * @return email
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public String getEmail() {
    return email;
  }

   /**
   * Get verificationCode
   * @return verificationCode
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public String getVerificationCode() {
    return verificationCode;
  }


  @Override
  public int hashCode() {
    // Adds the email's hash to 527 and multiplies by 31. For a null email this gives 527 * 31 =
    // 16337 before the code's hash is folded in by IntArithmetic.add.
    int result = (527 + (email == null ? 0 : email.hashCode())) * 31;
    return IntArithmetic.add(result, verificationCode != null ? verificationCode.hashCode() : 0);
  }


  public void setEmail(String email) {
    this.email = email;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationIdParams {\n");
    
    sb.append("  email: ").append(email).append("\n");
    // The verification code is appended in full, just like the email.
    sb.append("  verificationCode: ").append(verificationCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
