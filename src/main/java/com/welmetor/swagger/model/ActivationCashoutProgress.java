/*
 * Records where a cashout stands in its progress and when that status last changed, as a
 * Gson-mapped model with null-aware value equality and a multi-line toString.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "")
public class ActivationCashoutProgress   {
  /**
   * A JSON string must match one of these names exactly, e.g. "PostedToBank". With Gson's default
   * enum handling, any other string reads as null.
   */
  public enum CashoutProgressEnum {    CashedOut,     Processing,     MoneySent,     PostedToBank,   };

  @SerializedName("cashoutProgress")
  private CashoutProgressEnum cashoutProgress = null;

  /**
   * A millisecond count held as BigDecimal. Take longValue() first to get a Date.
   */
  @SerializedName("updatedDate")
  private BigDecimal updatedDate = null;


  /**
   * An enum that indicates to the user what the progress status is of the cashout.
  **/
  @ApiModelProperty(value = "An enum that indicates to the user what the progress status is of the cashout.")
  public CashoutProgressEnum getCashoutProgress() {
    return cashoutProgress;
  }
  public void setCashoutProgress(CashoutProgressEnum cashoutProgress) {
    this.cashoutProgress = cashoutProgress;
  }

  /**
   * Return the UTC time of when the activation status was last updated, in milliseconds since January 1 1970.
  **/
  @ApiModelProperty(value = "Return the UTC time of when the activation status was last updated, in milliseconds since January 1 1970.")
  public BigDecimal getUpdatedDate() {
    return updatedDate;
  }
  public void setUpdatedDate(BigDecimal updatedDate) {
    this.updatedDate = updatedDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ActivationCashoutProgress activationCashoutProgress = (ActivationCashoutProgress) o;
    // updatedDate compares by BigDecimal.equals, so 1000 and 1000.0 differ because their scales
    // differ.
    return (this.cashoutProgress == null ? activationCashoutProgress.cashoutProgress == null : this.cashoutProgress.equals(activationCashoutProgress.cashoutProgress)) &&
        (this.updatedDate == null ? activationCashoutProgress.updatedDate == null : this.updatedDate.equals(activationCashoutProgress.updatedDate));
  }

  @Override
  public int hashCode() {
    // Seeds with 527, which is 17 * 31, folds in the enum hash, multiplies by 31 and adds the date
    // hash, so both fields null gives 16337. The enum part is identity-based and varies between
    // JVM runs.
    return (527 + (this.cashoutProgress == null ? 0 : this.cashoutProgress.hashCode())) * 31
        + (this.updatedDate == null ? 0 : this.updatedDate.hashCode());
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ActivationCashoutProgress {\n");
    
    sb.append("  cashoutProgress: ").append(cashoutProgress).append("\n");
    sb.append("  updatedDate: ").append(updatedDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
