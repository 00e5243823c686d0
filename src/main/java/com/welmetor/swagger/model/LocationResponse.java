/*
 * Wraps the single integer token id carried under the JSON key "TokenID"; it stays null until set,
 * and equality, hashing and the text form all use only that field.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * LocationResponse
 */
@ApiModel(description = "")
public class LocationResponse {
  @SerializedName("TokenID")
  private Integer tokenID = null;

  /**
   * Get tokenID
   * @return tokenID
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTokenID() {
    return tokenID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LocationResponse locationResponse = (LocationResponse) o;
    return Objects.equals(this.tokenID, locationResponse.tokenID);
  }

  @Override
  public int hashCode() {
    // 0x20f is 527, and Integer.hashCode is the value itself, so tokenID 5 hashes to 532 and a
    // null tokenID hashes to 527.
    return 0x20f + (tokenID == null ? 0 : tokenID.hashCode());
  }


  public void setTokenID(Integer tokenID) {
    this.tokenID = tokenID;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationResponse {\n");
    
    sb.append("  tokenID: ").append(tokenID).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
