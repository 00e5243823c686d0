/*
 * Carries the e-mail address a user chose for the e-mail opt-in requirement, under the JSON key
 * "optInEmail".
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PayBoosterEmailOptInRequestData {
  @SerializedName("optInEmail")
  private String optInEmail = null;

  @ApiModelProperty(required = true, value = "The e-mail address to use for the e-mail opt in requirement.")
  public String getOptInEmail() {
    return optInEmail;
  }

  public void setOptInEmail(String optInEmail) {
    this.optInEmail = optInEmail;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayBoosterEmailOptInRequestData payBoosterEmailOptInRequestData = (PayBoosterEmailOptInRequestData) o;
    // Uses exact, case-sensitive string comparison, and two null addresses count as equal.
    return Objects.equals(optInEmail, payBoosterEmailOptInRequestData.optInEmail);
  }

  @Override
  public int hashCode() {
    // Uses plain int addition. A null address gives 527, and for "a" (hash 97) the result is 527 +
    // 97 = 624. Large String hashes wrap on overflow, which is harmless for a hash.
    return 527 + (optInEmail == null ? 0 : optInEmail.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterEmailOptInRequestData {\n");
    
    sb.append("  optInEmail: ").append(optInEmail).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
