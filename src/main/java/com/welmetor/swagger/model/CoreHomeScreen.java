/*
 * Groups everything shown on the home screen: bank info, activation info, an add-timesheet button,
 * the home text block and an optional more-info action. The class only stores references to these
 * nested models. equals, hashCode and toString delegate to each nested object in turn, so value
 * comparison of a whole screen recurses through every child that defines its own equality.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class CoreHomeScreen   {
  
  /**
   * Unlike the snake_case constants in CoreHomeButton, these names are in PascalCase, so JSON must
   * send "ShowMoreInfo" or "UploadPayStub" with that exact casing.
   */
  public enum MoreInfoActionEnum {
    ShowMoreInfo,
    
    UploadPayStub
  }

  @SerializedName("BankInfo")
  private CoreHomeBankInfo bankInfo = null;

  @SerializedName("ActivationInfo")
  private CoreHomeActivationInfo activationInfo = null;

  @SerializedName("AddTimesheetButton")
  private CoreHomeButton addTimesheetButton = null;

  @SerializedName("HomeText")
  private CoreHomeText homeText = null;

  /**
   * This is the only field not marked required. A screen without a more-info action keeps it null.
   */
  @SerializedName("MoreInfoAction")
  private MoreInfoActionEnum moreInfoAction = null;

  @ApiModelProperty(required = true, value = "")
  public CoreHomeBankInfo getBankInfo() {
    return bankInfo;
  }

  public void setBankInfo(CoreHomeBankInfo bankInfo) {
    this.bankInfo = bankInfo;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreHomeActivationInfo getActivationInfo() {
    return activationInfo;
  }

  public void setActivationInfo(CoreHomeActivationInfo activationInfo) {
    this.activationInfo = activationInfo;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreHomeButton getAddTimesheetButton() {
    return addTimesheetButton;
  }

  public void setAddTimesheetButton(CoreHomeButton addTimesheetButton) {
    this.addTimesheetButton = addTimesheetButton;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreHomeText getHomeText() {
    return homeText;
  }

  public void setHomeText(CoreHomeText homeText) {
    this.homeText = homeText;
  }

  @ApiModelProperty(value = "")
  public MoreInfoActionEnum getMoreInfoAction() {
    return moreInfoAction;
  }

  public void setMoreInfoAction(MoreInfoActionEnum moreInfoAction) {
    this.moreInfoAction = moreInfoAction;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreHomeScreen coreHomeScreen = (CoreHomeScreen) o;
    // Each comparison calls the child's own equals. For addTimesheetButton, that means action,
    // enabled and displayText are compared.
    return Objects.equals(bankInfo, coreHomeScreen.bankInfo) &&
        Objects.equals(activationInfo, coreHomeScreen.activationInfo) &&
        Objects.equals(addTimesheetButton, coreHomeScreen.addTimesheetButton) &&
        Objects.equals(homeText, coreHomeScreen.homeText) &&
        Objects.equals(moreInfoAction, coreHomeScreen.moreInfoAction);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31, each field folded in with a factor of 31
    int result = BitArithmetic.add(527, bankInfo == null ? 0 : bankInfo.hashCode()) * 31;
    result = (result + (activationInfo == null ? 0 : activationInfo.hashCode())) * 31;
    result = IntOps.add(result, addTimesheetButton == null ? 0 : addTimesheetButton.hashCode()) * 31;
    result = IntOps.add(result, homeText == null ? 0 : homeText.hashCode()) * 31;
    // An enum's hashCode is identity-based, so a non-null moreInfoAction makes this hash vary
    // between JVM runs. Do not persist it or compare it across processes.
    return result + (moreInfoAction == null ? 0 : moreInfoAction.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreHomeScreen {\n");
    
    // Nested toString output is appended without indentation. CoreHomeButton's text already ends
    // in "\n", so the extra "\n" leaves an empty line before the next field.
    sb.append("  bankInfo: ").append(bankInfo).append("\n");
    sb.append("  activationInfo: ").append(activationInfo).append("\n");
    sb.append("  addTimesheetButton: ").append(addTimesheetButton).append("\n");
    sb.append("  homeText: ").append(homeText).append("\n");
    sb.append("  moreInfoAction: ").append(moreInfoAction).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
