/*
 * Describes a funds transfer as four optional strings: a network name, a lastFour value, a
 * partner-side transaction id and the transfer's own id. Gson maps each string under its field
 * name. equals, hashCode and toString all use all four fields.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class FundsTransferMethod {
  @SerializedName("networkName")
  private String networkName = null;

  /**
   * This is kept as a String, so leading zeros such as 0042 survive. Nothing here checks its
   * length or that it holds digits.
   */
  @SerializedName("lastFour")
  private String lastFour = null;

  @SerializedName("partnerTransactionId")
  private String partnerTransactionId = null;

  @SerializedName("fundsTransferId")
  private String fundsTransferId = null;

  @ApiModelProperty(value = "")
  public String getNetworkName() {
    return networkName;
  }

  public void setNetworkName(String networkName) {
    this.networkName = networkName;
  }

  @ApiModelProperty(value = "")
  public String getLastFour() {
    return lastFour;
  }

  public void setLastFour(String lastFour) {
    this.lastFour = lastFour;
  }

  @ApiModelProperty(value = "")
  public String getPartnerTransactionId() {
    return partnerTransactionId;
  }

  public void setPartnerTransactionId(String partnerTransactionId) {
    this.partnerTransactionId = partnerTransactionId;
  }

  @ApiModelProperty(value = "")
  public String getFundsTransferId() {
    return fundsTransferId;
  }

  public void setFundsTransferId(String fundsTransferId) {
    this.fundsTransferId = fundsTransferId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FundsTransferMethod fundsTransferMethod = (FundsTransferMethod) o;
    // Every field must match, including nulls. Two methods with the same fundsTransferId but a
    // different networkName are unequal.
    return Objects.equals(this.networkName, fundsTransferMethod.networkName) &&
        Objects.equals(this.lastFour, fundsTransferMethod.lastFour) &&
        Objects.equals(this.partnerTransactionId, fundsTransferMethod.partnerTransactionId) &&
        Objects.equals(this.fundsTransferId, fundsTransferMethod.fundsTransferId);
  }

  @Override
  public int hashCode() {
    // The hash starts at 527 and multiplies by 31 before each later field, counting null as 0.
    // With all four fields null the result is 527 × 31 × 31 × 31 = 15699857.
    int result = 527 + (networkName == null ? 0 : networkName.hashCode());
    result = result * 31 + (lastFour == null ? 0 : lastFour.hashCode());
    result = result * 31 + (partnerTransactionId == null ? 0 : partnerTransactionId.hashCode());
    return result * 31 + (fundsTransferId == null ? 0 : fundsTransferId.hashCode());
  }


  @Override
  public String toString()  {
    // Null fields print as the word null, because StringBuilder.append writes that text for a null
    // reference.
    StringBuilder sb = new StringBuilder();
    sb.append("class FundsTransferMethod {\n");
    
    sb.append("  networkName: ").append(networkName).append("\n");
    sb.append("  lastFour: ").append(lastFour).append("\n");
    sb.append("  partnerTransactionId: ").append(partnerTransactionId).append("\n");
    sb.append("  fundsTransferId: ").append(fundsTransferId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }

}
