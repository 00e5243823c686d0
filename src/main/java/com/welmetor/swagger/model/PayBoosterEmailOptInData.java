/*
 * Carries an e-mail address offered as the default for e-mail opt in, under the JSON key
 * "suggestedEmail".
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PayBoosterEmailOptInData {
  @SerializedName("suggestedEmail")
  private String suggestedEmail = null;

  /**
   * Marked required for the API docs only. The setter takes null, and nothing checks the format of
   * the address.
   */
  @ApiModelProperty(required = true, value = "The suggested e-mail address to use for e-mail opt in.")
  public String getSuggestedEmail() {
    return suggestedEmail;
  }

  public void setSuggestedEmail(String suggestedEmail) {
    this.suggestedEmail = suggestedEmail;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayBoosterEmailOptInData payBoosterEmailOptInData = (PayBoosterEmailOptInData) o;
    // The comparison is exact and case-sensitive, so addresses that differ only in letter case are
    // unequal.
    return Objects.equals(suggestedEmail, payBoosterEmailOptInData.suggestedEmail);
  }

  @Override
  public int hashCode() {
    // Uses String.hashCode, which depends on the same character content that equals compares, so
    // equal objects hash alike.
    return IntArithmetic.add(527, suggestedEmail == null ? 0 : suggestedEmail.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterEmailOptInData {\n");
    
    sb.append("  suggestedEmail: ").append(suggestedEmail).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
