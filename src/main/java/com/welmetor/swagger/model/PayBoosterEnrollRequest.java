/*
 * Enrols a user by sending an access token from an outside sign-in together with a data-sharing
 * choice. Gson maps both fields by their JSON keys, and equals and hashCode compare the pair.
 */
package com.welmetor.swagger.model;

import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class PayBoosterEnrollRequest {
  @SerializedName("accessToken")
  private String accessToken = null;
  /**
   * Declared as Boolean rather than boolean, so the choice has three states: true, false, or null
   * when not set. Callers that unbox it must handle null.
   */
  @SerializedName("allowDataSharing")
  private Boolean allowDataSharing = null;

  @ApiModelProperty(required = true, value = "The access token returned from authenticating with Shop Your Way.")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  @ApiModelProperty(required = true, value = "Enable / Disable data sharing with Shop Your Way.")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayBoosterEnrollRequest payBoosterEnrollRequest = (PayBoosterEnrollRequest) o;
    // Both the token and the flag must match, so a request with allowDataSharing null differs from
    // one with false.
    return Objects.equals(accessToken, payBoosterEnrollRequest.accessToken) &&
        Objects.equals(allowDataSharing, payBoosterEnrollRequest.allowDataSharing);
  }

  @Override
  public int hashCode() {
    int result = IntArithmetic.add(527, accessToken == null ? 0 : accessToken.hashCode()) * 31;
    // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0, so each of
    // the three states feeds in a distinct value.
    return IntOps.add(result, allowDataSharing == null ? 0 : allowDataSharing.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBoosterEnrollRequest {\n");
    
    sb.append("  accessToken: ").append(accessToken).append("\n");
    sb.append("  allowDataSharing: ").append(allowDataSharing).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
