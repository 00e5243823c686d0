package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * An edit of a bank account's numbers, and whether each was typed in or picked.
 */
@ApiModel(description = "")
public class BankAccountInput   {

  public enum AccountSelectionTypeEnum {
    manually, selected
  }

  public enum RoutingSelectionTypeEnum {
    manually, selected
  }

  @SerializedName("AccountNumber")
  private String accountNumber = null;

  @SerializedName("RoutingNumber")
  private String routingNumber = null;

  @SerializedName("AccountSelectionType")
  private AccountSelectionTypeEnum accountSelectionType = null;

  @SerializedName("RoutingSelectionType")
  private RoutingSelectionTypeEnum routingSelectionType = null;


  @ApiModelProperty(value = "")
  public String getAccountNumber() {
    return accountNumber;
  }
  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  @ApiModelProperty(value = "")
  public String getRoutingNumber() {
    return routingNumber;
  }
  public void setRoutingNumber(String routingNumber) {
    this.routingNumber = routingNumber;
  }

  @ApiModelProperty(value = "")
  public AccountSelectionTypeEnum getAccountSelectionType() {
    return accountSelectionType;
  }
  public void setAccountSelectionType(AccountSelectionTypeEnum accountSelectionType) {
    this.accountSelectionType = accountSelectionType;
  }

  @ApiModelProperty(value = "")
  public RoutingSelectionTypeEnum getRoutingSelectionType() {
    return routingSelectionType;
  }
  public void setRoutingSelectionType(RoutingSelectionTypeEnum routingSelectionType) {
    this.routingSelectionType = routingSelectionType;
  }
}
