package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The user's link to a bank: its state, the challenges its login asks and its accounts.
 */
@ApiModel(description = "")
public class BankConnection   {

  public enum StatusEnum {
    Healthy, UnverifiedLoginCredentials, InvalidCredentials, InvalidUserName, InvalidPassword, InvalidPin, PendingAnswersToSecurityQuestions, IncorrectAnswersToSecurityQuestions, BlockedByRestrictiveSettings, InvalidCredentialsUpdate, UserActionRequiredAtFi, PasswordChangeRequiredAtFi, AccountLockedAtFi, NoAccountsAreAvailableAtFi, AccountSetupIncompleteAtFi, SecurityReset, BankUnsupported, UnresponsiveDueToProviderError, UnresponsiveDueToAhError, PendingDelete, Deleted, Pending, AwaitingEmailValidation, PendingProviderAction
  }

  @SerializedName("Id")
  private String id = null;

  @SerializedName("BankId")
  private String bankId = null;

  @SerializedName("BankName")
  private String bankName = null;

  @SerializedName("Active")
  private Boolean active = null;

  @SerializedName("Challenges")
  private List<Challenge> challenges = null;

  @SerializedName("Status")
  private StatusEnum status = null;

  @SerializedName("Accounts")
  private List<BankAccount> accounts = null;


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
  public String getBankName() {
    return bankName;
  }
  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  @ApiModelProperty(value = "")
  public Boolean getActive() {
    return active;
  }
  public void setActive(Boolean active) {
    this.active = active;
  }

  @ApiModelProperty(value = "")
  public List<Challenge> getChallenges() {
    return challenges;
  }
  public void setChallenges(List<Challenge> challenges) {
    this.challenges = challenges;
  }

  @ApiModelProperty(value = "")
  public StatusEnum getStatus() {
    return status;
  }
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  @ApiModelProperty(value = "")
  public List<BankAccount> getAccounts() {
    return accounts;
  }
  public void setAccounts(List<BankAccount> accounts) {
    this.accounts = accounts;
  }
}
