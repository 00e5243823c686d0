/*
 * Carries a single nullable Boolean flag exchanged as JSON under userHasBalanceShieldEnabled, with
 * equals, hashCode and toString based on that flag alone.
 */
package com.welmetor.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "")
public class MoneyManagementFactorData {
  @SerializedName("userHasBalanceShieldEnabled")
  private Boolean userHasBalanceShieldEnabled = null;

  /**
   * Determines if the user has Balance Shield enabled. true if the user has never enrolled, or, the user has enrolled but the setting is disabled.
   * @return userHasBalanceShieldEnabled
  **/
  @ApiModelProperty(required = true, value = "Determines if the user has Balance Shield enabled. true if the user has never enrolled, or, the user has enrolled but the setting is disabled.")
  public Boolean getUserHasBalanceShieldEnabled() {
    return userHasBalanceShieldEnabled;
  }

  public void setUserHasBalanceShieldEnabled(Boolean userHasBalanceShieldEnabled) {
    this.userHasBalanceShieldEnabled = userHasBalanceShieldEnabled;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MoneyManagementFactorData moneyManagementFactorData = (MoneyManagementFactorData) o;
    return Objects.equals(this.userHasBalanceShieldEnabled, moneyManagementFactorData.userHasBalanceShieldEnabled);
  }

  @Override
  public int hashCode() {
    // 527 is 17 times 31. Boolean hashes are 1231 for true and 1237 for false, so the result is
    // 1758 for true, 1764 for false, or 527 for null, and the three states never collide.
    return 527 + (userHasBalanceShieldEnabled == null ? 0 : userHasBalanceShieldEnabled.hashCode());
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoneyManagementFactorData {\n");
    
    // StringBuilder.append prints a null flag as the text null. No indentation helper is used
    // here, unlike MessageSendParameters.
    sb.append("  userHasBalanceShieldEnabled: ").append(userHasBalanceShieldEnabled).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
