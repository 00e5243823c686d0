/*
 * Wraps a single optional data-sharing flag for a settings change request, which Gson serializes
 * under the key allowDataSharing. equals, hashCode and toString use only that flag, so two
 * requests are equal exactly when their flags match, with two nulls counting as a match.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Represents a request object to modify settings in Pay Booster.
 */
@ApiModel(description = "")

public class PayBoosterSettingsRequest {
  /**
   * When null, the key is left out of the JSON Gson writes, because Gson skips null fields by
   * default; true or false sends the flag explicitly.
   */
  @SerializedName("allowDataSharing")
  private Boolean allowDataSharing = null;


  /**
   * Enable / Disable data sharing with Shop Your Way.
   * @return allowDataSharing
   **/
  @ApiModelProperty(value = "Enable / Disable data sharing with Shop Your Way.")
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
    PayBoosterSettingsRequest payBoosterSettingsRequest = (PayBoosterSettingsRequest) o;
    return ((this.allowDataSharing == null ? payBoosterSettingsRequest.allowDataSharing == null : this.allowDataSharing.equals(payBoosterSettingsRequest.allowDataSharing)));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Single-field fold: null gives 31*17 = 527; otherwise the result is 527 plus the Boolean's
    // own hash.
    result = 31 * result + (this.allowDataSharing == null ? 0: this.allowDataSharing.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterSettingsRequest {\n");
    
    sb.append("  allowDataSharing: ").append(allowDataSharing).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
