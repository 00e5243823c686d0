/*
 * A request body that holds only an email address, which Gson serializes under the capitalized key
 * "Email"; equality, hashing and printing all depend on that field alone.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VerificationRequestParams
 */
@ApiModel(description = "")
public class VerificationRequestParams  {
  @SerializedName("Email")
  private String email = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerificationRequestParams verificationRequestParams = (VerificationRequestParams) o;
    return Objects.equals(this.email, verificationRequestParams.email);
  }

   /**
   * Get email
   * @return email
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "")
  public String getEmail() {
    return email;
  }


  @Override
  public int hashCode() {
    // Agrees with equals: two instances whose email strings are equal, or both null, give the same
    // value, and a null email gives 527.
    return 527 + (email == null ? 0 : email.hashCode());
  }


  public void setEmail(String email) {
    this.email = email;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerificationRequestParams {\n");
    
    // A null email prints as "null".
    sb.append("  email: ").append(email).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
