/*
 * Models the reply to an earnings update, which Gson reads from JSON: a last-update value kept as
 * an unparsed string and an earnings amount in whole cents. Neither field is marked required, so
 * either may be null after deserialization.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class UpdateEarningsOperationResponse {
  
  @SerializedName("LastUpdate")
  private String lastUpdate = null;
  
  /**
   * A boxed Integer, so an absent JSON value stays null instead of becoming 0; callers must
   * null-check before unboxing.
   */
  @SerializedName("EarningsInCents")
  private Integer earningsInCents = null;

  
  @ApiModelProperty("")
  public String getLastUpdate() {
    return lastUpdate;
  }
  public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  
  @ApiModelProperty("")
  public Integer getEarningsInCents() {
    return earningsInCents;
  }
  public void setEarningsInCents(Integer earningsInCents) {
    this.earningsInCents = earningsInCents;
  }

  

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateEarningsOperationResponse updateEarningsOperationResponse = (UpdateEarningsOperationResponse) o;
    // lastUpdate is compared as raw text, so two strings naming the same instant in different
    // formats are unequal.
    return (this.lastUpdate == null ? updateEarningsOperationResponse.lastUpdate == null : this.lastUpdate.equals(updateEarningsOperationResponse.lastUpdate)) &&
        (this.earningsInCents == null ? updateEarningsOperationResponse.earningsInCents == null : this.earningsInCents.equals(updateEarningsOperationResponse.earningsInCents));
  }

  @Override
  public int hashCode() {
    int result = IntOps.add(527, lastUpdate == null ? 0 : lastUpdate.hashCode()) * 31;
    // The last field is added without a trailing multiply; a null earnings value adds 0.
    return result + (earningsInCents == null ? 0 : earningsInCents.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateEarningsOperationResponse {\n");
    
    sb.append("  lastUpdate: ").append(lastUpdate).append("\n");
    sb.append("  earningsInCents: ").append(earningsInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
