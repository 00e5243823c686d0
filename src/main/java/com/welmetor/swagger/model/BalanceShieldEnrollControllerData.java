/*
 * Holds the two Balance Shield enrollment amounts, a cash-out cap and a balance trigger, both in
 * cents, as a Gson-mapped bean. Gson or the setters fill the fields, and instances compare by
 * value. equals and hashCode read the same two fields, so equal objects hash alike.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BalanceShieldEnrollControllerData  {
  
  /**
   * Boxed so that a key missing from the JSON stays null. The getter's required=true only
   * documents the field; nothing in this class enforces it.
   */
  @SerializedName("maxCashOutInCents")
  private Integer maxCashOutInCents = null;

  @SerializedName("bankBalanceThresholdInCents")
  private Integer bankBalanceThresholdInCents = null;


  /**
   * The maximum amount that Balance Shield will cash out, in cents, on behalf of the user
   **/
  @ApiModelProperty(required = true, value = "The maximum amount that Balance Shield will cash out, in cents, on behalf of the user")
  public Integer getMaxCashOutInCents() {
    return maxCashOutInCents;
  }
  public void setMaxCashOutInCents(Integer maxCashOutInCents) {
    this.maxCashOutInCents = maxCashOutInCents;
  }

  /**
   * The bank balance threshold to trigger a Balance Shield activation
   **/
  @ApiModelProperty(required = true, value = "The bank balance threshold to trigger a Balance Shield activation")
  public Integer getBankBalanceThresholdInCents() {
    return bankBalanceThresholdInCents;
  }
  public void setBankBalanceThresholdInCents(Integer bankBalanceThresholdInCents) {
    this.bankBalanceThresholdInCents = bankBalanceThresholdInCents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceShieldEnrollControllerData data = (BalanceShieldEnrollControllerData) o;
    // Objects.equals treats two nulls as equal, so two empty instances match.
    return Objects.equals(maxCashOutInCents, data.maxCashOutInCents) &&
            Objects.equals(bankBalanceThresholdInCents, data.bankBalanceThresholdInCents);
  }

  @Override
  public int hashCode() {
    // 527 = 17 * 31
    int result = (527 + (maxCashOutInCents == null ? 0 : maxCashOutInCents.hashCode())) * 31;
    return result + (bankBalanceThresholdInCents == null ? 0 : bankBalanceThresholdInCents.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceShieldEnrollControllerData {\n");

    // StringBuilder prints a null field as the text null, so the dump never fails on empty fields.
    sb.append("  maxCashOutInCents: ").append(maxCashOutInCents).append("\n");
    sb.append("  bankBalanceThresholdInCents: ").append(bankBalanceThresholdInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
