/*
 * Describes a user's Balance Shield settings: the cash-out and alert switches, the tip, the
 * cash-out cap, the activation threshold, the alert threshold and the enrollment status. It is a
 * Gson-mapped bean with no logic beyond value equality, hashing and a text dump. equals and
 * hashCode read the same seven fields in the same order, so equal instances produce equal hashes.
 * The hash feeds each field's code into an add step and multiplies the running total by 31.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class BalanceShieldSettingsControllerData  {
  
  /**
   * Every field starts null, so a value absent from the JSON reads back as null rather than false
   * or 0. Unboxing one of these getters into a primitive throws NullPointerException in that case.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("tipInCents")
  private Integer tipInCents = null;

  @SerializedName("maxCashOutInCents")
  private Integer maxCashOutInCents = null;

  @SerializedName("bankBalanceThresholdInCents")
  private Integer bankBalanceThresholdInCents = null;

  /**
   * The user's enrollment status in Balance Shield Cashouts.
   */
  public enum EnrollmentStatusEnum {
    Enrolled,
    
    NotEnrolled
    
  };
  /**
   * Unlike the first four getters, enrollmentStatus and the two alert fields are not marked
   * required in the API model.
   */
  @SerializedName("enrollmentStatus")
  private EnrollmentStatusEnum enrollmentStatus = null;

  @SerializedName("alertsEnabled")
  private Boolean alertsEnabled = null;

  @SerializedName("bankBalanceAlertThresholdInCents")
  private Integer bankBalanceAlertThresholdInCents = null;


  /**
   * Indicates if Balance Shield Cashouts are enabled or disabled
   **/
  @ApiModelProperty(required = true, value = "Indicates if Balance Shield Cashouts are enabled or disabled")
  public Boolean getEnabled() {
    return enabled;
  }
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * The tip amount, in cents, to include with a Balance Shield activation
   **/
  @ApiModelProperty(required = true, value = "The tip amount, in cents, to include with a Balance Shield activation")
  public Integer getTipInCents() {
    return tipInCents;
  }
  public void setTipInCents(Integer tipInCents) {
    this.tipInCents = tipInCents;
  }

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

  /**
   * The user's enrollment status in Balance Shield Cashouts.
   **/
  @ApiModelProperty(value = "The user's enrollment status in Balance Shield Cashouts.")
  public EnrollmentStatusEnum getEnrollmentStatus() {
    return enrollmentStatus;
  }
  /**
   * Accepts null, which clears the status. toString then prints null, and hashCode counts it as 0.
   */
  public void setEnrollmentStatus(EnrollmentStatusEnum enrollmentStatus) {
    this.enrollmentStatus = enrollmentStatus;
  }

  /**
   * Sets whether Balance Shield Alert are enabled or disabled
   **/
  @ApiModelProperty(value = "Sets whether Balance Shield Alert are enabled or disabled")
  public Boolean getAlertsEnabled() {
    return alertsEnabled;
  }
  public void setAlertsEnabled(Boolean alertsEnabled) {
    this.alertsEnabled = alertsEnabled;
  }

  /**
   * The alert threshold, in cents, which indicates when to sent a Balance Shield Alert.
   **/
  @ApiModelProperty(value = "The alert threshold, in cents, which indicates when to sent a Balance Shield Alert.")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BalanceShieldSettingsControllerData data = (BalanceShieldSettingsControllerData) o;
    // Enum values compare by identity, since each constant is a single instance.
    return Objects.equals(enabled, data.enabled) &&
            Objects.equals(tipInCents, data.tipInCents) &&
            Objects.equals(maxCashOutInCents, data.maxCashOutInCents) &&
            Objects.equals(bankBalanceThresholdInCents, data.bankBalanceThresholdInCents) &&
            Objects.equals(enrollmentStatus, data.enrollmentStatus) &&
            Objects.equals(alertsEnabled, data.alertsEnabled) &&
            Objects.equals(bankBalanceAlertThresholdInCents, data.bankBalanceAlertThresholdInCents);
  }

  @Override
  public int hashCode() {
    // 527 = 17 * 31
    int result = IntArithmetic.add(527, enabled == null ? 0 : enabled.hashCode()) * 31;
    result = IntOps.add(result, tipInCents == null ? 0 : tipInCents.hashCode()) * 31;
    result = BitArithmetic.add(result, maxCashOutInCents == null ? 0 : maxCashOutInCents.hashCode()) * 31;
    result = BitArithmetic.add(result, bankBalanceThresholdInCents == null ? 0 : bankBalanceThresholdInCents.hashCode()) * 31;
    // Enum hashCode is identity-based, so this hash is stable within one JVM run but can differ
    // between runs. It should not be stored or sent.
    result = BitArithmetic.add(result, enrollmentStatus == null ? 0 : enrollmentStatus.hashCode()) * 31;
    // This step uses plain int addition, where overflow wraps silently, before the multiply by 31.
    result = (result + (alertsEnabled == null ? 0 : alertsEnabled.hashCode())) * 31;
    return IntOps.add(result, bankBalanceAlertThresholdInCents == null ? 0 : bankBalanceAlertThresholdInCents.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BalanceShieldSettingsControllerData {\n");

    // Prints fields in declaration order, each on its own two-space-indented line, with nulls as
    // the text null.
    sb.append("  enabled: ").append(enabled).append("\n");
    sb.append("  tipInCents: ").append(tipInCents).append("\n");
    sb.append("  maxCashOutInCents: ").append(maxCashOutInCents).append("\n");
    sb.append("  bankBalanceThresholdInCents: ").append(bankBalanceThresholdInCents).append("\n");
    sb.append("  enrollmentStatus: ").append(enrollmentStatus).append("\n");
    sb.append("  alertsEnabled: ").append(alertsEnabled).append("\n");
    sb.append("  bankBalanceAlertThresholdInCents: ").append(bankBalanceAlertThresholdInCents).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
