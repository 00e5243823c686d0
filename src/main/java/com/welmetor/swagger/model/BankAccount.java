package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A bank account of a connection, with its type and what its numbers still need.
 */
@ApiModel(description = "")
public class BankAccount   {

  public enum TypeEnum {
    checking, savings, credit, other, unspecified
  }

  public enum CompletenessEnum {
    complete, anRequired, rnRequired, anRnRequired
  }

  @SerializedName("Id")
  private String id = null;

  @SerializedName("BankId")
  private String bankId = null;

  @SerializedName("Name")
  private String name = null;

  @SerializedName("Type")
  private TypeEnum type = null;

  @SerializedName("AccountNumber")
  private String accountNumber = null;

  @SerializedName("RoutingNumber")
  private String routingNumber = null;

  @SerializedName("Balance")
  private Integer balance = null;

  @SerializedName("Selected")
  private Boolean selected = null;

  @SerializedName("Completeness")
  private CompletenessEnum completeness = null;

  @SerializedName("IncomeTypesDetected")
  private List<IncomeType> incomeTypesDetected = null;


  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getBankId() {
    return bankId;
  }
  public void setBankId(String bankId) {
    this.bankId = bankId;
  }

  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  @ApiModelProperty(value = "")
  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }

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
  public Integer getBalance() {
    return balance;
  }
  public void setBalance(Integer balance) {
    this.balance = balance;
  }

  @ApiModelProperty(value = "")
  public Boolean getSelected() {
    return selected;
  }
  public void setSelected(Boolean selected) {
    this.selected = selected;
  }

  @ApiModelProperty(value = "")
  public CompletenessEnum getCompleteness() {
    return completeness;
  }
  public void setCompleteness(CompletenessEnum completeness) {
    this.completeness = completeness;
  }

  @ApiModelProperty(value = "")
  public List<IncomeType> getIncomeTypesDetected() {
    return incomeTypesDetected;
  }
  public void setIncomeTypesDetected(List<IncomeType> incomeTypesDetected) {
    this.incomeTypesDetected = incomeTypesDetected;
  }
}
