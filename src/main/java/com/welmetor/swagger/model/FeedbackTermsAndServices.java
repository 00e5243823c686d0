/*
 * Records a user's answer to one published version of the terms and conditions, serialized under
 * the capitalised JSON keys Version and UserAccepted. The version is a BigDecimal millisecond
 * value. The answer is a nullable Boolean, so besides true and false it can also be null.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class FeedbackTermsAndServices {
  @SerializedName("Version")
  private BigDecimal version = null;

  /**
   * This field is marked required only in the API annotation. Gson and the setter still accept
   * null.
   */
  @SerializedName("UserAccepted")
  private Boolean userAccepted = null;

  /**
   * UTC time in milliseconds since January 1 1970 that identifies the published version of the terms and conditions.
   * @return version
  **/
  @ApiModelProperty(required = true, value = "UTC time in milliseconds since January 1 1970 that identifies the published version of the terms and conditions.")
  public BigDecimal getVersion() {
    return version;
  }

  public void setVersion(BigDecimal version) {
    this.version = version;
  }

   /**
   * true if the user accepted the version of terms and conditions, false if not.
   * @return userAccepted
  **/
  @ApiModelProperty(required = true, value = "true if the user accepted the version of terms and conditions, false if not.")
  public Boolean getUserAccepted() {
    return userAccepted;
  }

  public void setUserAccepted(Boolean userAccepted) {
    this.userAccepted = userAccepted;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeedbackTermsAndServices feedbackTermsAndServices = (FeedbackTermsAndServices) o;
    // Versions compare with BigDecimal.equals, which includes scale, so 1500 and 1500.00 count as
    // different versions here.
    return Objects.equals(this.version, feedbackTermsAndServices.version) &&
        Objects.equals(this.userAccepted, feedbackTermsAndServices.userAccepted);
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and a null answer contributes 0. As
    // a result, the three states of userAccepted feed three different values into the hash.
    int result = (527 + (version == null ? 0 : version.hashCode())) * 31;
    return IntArithmetic.add(result, userAccepted == null ? 0 : userAccepted.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackTermsAndServices {\n");
    
    sb.append("  version: ").append(version).append("\n");
    sb.append("  userAccepted: ").append(userAccepted).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
