/*
 * Carries a request to change Balance Shield settings: the cash-out switch, the tip, the alert
 * switch and the alert threshold. Each is optional and Gson-mapped by the exact key in its
 * annotation. Its fields match the enrollment request's one for one. Because equals uses getClass,
 * though, an instance never equals an enrollment request even when the values are identical.
 */
package com.welmetor.swagger.model;

import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BalanceShieldSettingsRequest  {
  
  /**
   * null means the key was absent from the JSON, which lets a caller tell an unset switch from one
   * set to false.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("tipInCents")
  private Integer tipInCents = null;

  @SerializedName("alertsEnabled")
  private Boolean alertsEnabled = null;

  /**
   * Neither the setter nor the getter checks the value, so a zero or negative threshold is stored
   * as given.
   */
  @SerializedName("bankBalanceAlertThresholdInCents")
  private Integer bankBalanceAlertThresholdInCents = null;


  /**
   * Sets whether Balance Shield Cashouts are enabled or disabled
   **/
  @ApiModelProperty(value = "Sets whether Balance Shield Cashouts are enabled or disabled")
  public Boolean getEnabled() {
    // Returns the boxed value. Unboxing it into a boolean throws NullPointerException when the key
    // was absent.
    return enabled;
  }
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * The tip amount, in cents, to include with a Balance Shield activation
   **/
  @ApiModelProperty(value = "The tip amount, in cents, to include with a Balance Shield activation")
  public Integer getTipInCents() {
    return tipInCents;
  }
  public void setTipInCents(Integer tipInCents) {
    this.tipInCents = tipInCents;
  }

  /**
   * Sets whether Balance Shield Alerts are enabled or disabled
   **/
  @ApiModelProperty(value = "Sets whether Balance Shield Alerts are enabled or disabled")
  public Boolean getAlertsEnabled() {
    return alertsEnabled;
  }
  public void setAlertsEnabled(Boolean alertsEnabled) {
    this.alertsEnabled = alertsEnabled;
  }

  /**
   * The alert threshold, in cents, which indicates when to sent a Balance Shield alert.
   **/
  @ApiModelProperty(value = "The alert threshold, in cents, which indicates when to sent a Balance Shield alert.")
  public Integer getBankBalanceAlertThresholdInCents() {
    return bankBalanceAlertThresholdInCents;
  }
  public void setBankBalanceAlertThresholdInCents(Integer bankBalanceAlertThresholdInCents) {
    this.bankBalanceAlertThresholdInCents = bankBalanceAlertThresholdInCents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass makes a subclass instance unequal to a plain one, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceShieldSettingsRequest request = (BalanceShieldSettingsRequest) o;
    return Objects.equals(enabled, request.enabled) &&
            Objects.equals(tipInCents, request.tipInCents) &&
            Objects.equals(alertsEnabled, request.alertsEnabled) &&
            Objects.equals(bankBalanceAlertThresholdInCents, request.bankBalanceAlertThresholdInCents);
  }

  @Override
  public int hashCode() {
    // 527 = 17 * 31
    int result = (527 + (enabled == null ? 0 : enabled.hashCode())) * 31;
    result = IntOps.add(result, tipInCents == null ? 0 : tipInCents.hashCode()) * 31;
    result = IntOps.add(result, alertsEnabled == null ? 0 : alertsEnabled.hashCode()) * 31;
    return result + (bankBalanceAlertThresholdInCents == null ? 0 : bankBalanceAlertThresholdInCents.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceShieldSettingsRequest {\n");
    // Each line names one field, and nulls print as null.
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  tipInCents: ").append(tipInCents).append("\n");
    sb.append("  alertsEnabled: ").append(alertsEnabled).append("\n");
    sb.append("  bankBalanceAlertThresholdInCents: ").append(bankBalanceAlertThresholdInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
