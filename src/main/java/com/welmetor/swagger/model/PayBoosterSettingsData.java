/*
 * Carries a user's settings as two boxed values, a points count and a data-sharing flag, which
 * Gson maps to JSON. Both are marked required in the Swagger annotations, but nothing here
 * enforces that: the fields start null and the setters accept null. equals, hashCode and toString
 * all work from the two fields, so instances compare by value.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Represents the user-specific settings in Pay Booster.
 */
@ApiModel(description = "")

public class PayBoosterSettingsData {
  /**
   * A boxed Integer, so an absent JSON key leaves it null rather than 0; callers that unbox it
   * must check for null first.
   */
  @SerializedName("numberOfPoints")
  private Integer numberOfPoints = null;

  /**
   * A boxed Boolean with three possible states: true, false, or null when the key was absent.
   */
  @SerializedName("allowDataSharing")
  private Boolean allowDataSharing = null;


  /**
   * The current number of Shop Your Way points.
   * @return numberOfPoints
   **/
  @ApiModelProperty(required = true, value = "The current number of Shop Your Way points.")
  public Integer getNumberOfPoints() {
    return numberOfPoints;
  }

  public void setNumberOfPoints(Integer numberOfPoints) {
    this.numberOfPoints = numberOfPoints;
  }


  /**
   * Indicates if the user has allowed data sharing.
   * @return allowDataSharing
   **/
  @ApiModelProperty(required = true, value = "Indicates if the user has allowed data sharing.")
  public Boolean getAllowDataSharing() {
    return allowDataSharing;
  }

  public void setAllowDataSharing(Boolean allowDataSharing) {
    this.allowDataSharing = allowDataSharing;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    PayBoosterSettingsData payBoosterSettingsData = (PayBoosterSettingsData) o;
    return ((this.numberOfPoints == null ? payBoosterSettingsData.numberOfPoints == null : this.numberOfPoints.equals(payBoosterSettingsData.numberOfPoints))) &&
        ((this.allowDataSharing == null ? payBoosterSettingsData.allowDataSharing == null : this.allowDataSharing.equals(payBoosterSettingsData.allowDataSharing)));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // The fold starts at 17; for example, numberOfPoints 5 with allowDataSharing null gives
    // 31*(31*17+5)+0 = 16492.
    result = 31 * result + (this.numberOfPoints == null ? 0: this.numberOfPoints.hashCode());
    result = 31 * result + (this.allowDataSharing == null ? 0: this.allowDataSharing.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterSettingsData {\n");
    
    sb.append("  numberOfPoints: ").append(numberOfPoints).append("\n");
    sb.append("  allowDataSharing: ").append(allowDataSharing).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
