/*
 * Holds the top-level response that carries the data for every core screen: shared globals, the
 * home, cashout, tip and cancel screens, and an optional list of rewards. It is a passive holder
 * with no logic between fields. equals and hashCode walk every child, including the list element
 * by element through List's own contract, so two responses are equal only when their whole nested
 * trees match.
 */
package com.welmetor.swagger.model;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class CoreScreenDataResponseMessage   {
  
  @SerializedName("Globals")
  private CoreGlobals globals = null;

  @SerializedName("HomeScreen")
  private CoreHomeScreen homeScreen = null;

  @SerializedName("CashoutScreen")
  private CoreCashoutScreen cashoutScreen = null;

  @SerializedName("TipScreen")
  private CoreTipScreen tipScreen = null;

  @SerializedName("CancelScreen")
  private CoreCancelScreen cancelScreen = null;

  /**
   * This is the only optional field. A missing "RewardsV2" leaves it null, while an empty JSON
   * array gives an empty list, and the two cases behave differently below.
   */
  @SerializedName("RewardsV2")
  private List<Reward> rewardsV2 = null;

  @ApiModelProperty(required = true, value = "")
  public CoreGlobals getGlobals() {
    return globals;
  }

  public void setGlobals(CoreGlobals globals) {
    this.globals = globals;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreHomeScreen getHomeScreen() {
    return homeScreen;
  }

  public void setHomeScreen(CoreHomeScreen homeScreen) {
    this.homeScreen = homeScreen;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreCashoutScreen getCashoutScreen() {
    return cashoutScreen;
  }

  public void setCashoutScreen(CoreCashoutScreen cashoutScreen) {
    this.cashoutScreen = cashoutScreen;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreTipScreen getTipScreen() {
    return tipScreen;
  }

  public void setTipScreen(CoreTipScreen tipScreen) {
    this.tipScreen = tipScreen;
  }

  @ApiModelProperty(required = true, value = "")
  public CoreCancelScreen getCancelScreen() {
    return cancelScreen;
  }

  public void setCancelScreen(CoreCancelScreen cancelScreen) {
    this.cancelScreen = cancelScreen;
  }

  @ApiModelProperty(value = "")
  public List<Reward> getRewardsV2() {
    return rewardsV2;
  }

  /**
   * The list reference is stored as given. Later changes the caller makes to it show up here and
   * change hashCode, so do not mutate it while this object sits in a hash-based collection.
   */
  public void setRewardsV2(List<Reward> rewardsV2) {
    this.rewardsV2 = rewardsV2;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CoreScreenDataResponseMessage coreScreenDataResponseMessage = (CoreScreenDataResponseMessage) o;
    // The List comparison is order-sensitive, and a null list never equals an empty one.
    return Objects.equals(globals, coreScreenDataResponseMessage.globals) &&
        Objects.equals(homeScreen, coreScreenDataResponseMessage.homeScreen) &&
        Objects.equals(cashoutScreen, coreScreenDataResponseMessage.cashoutScreen) &&
        Objects.equals(tipScreen, coreScreenDataResponseMessage.tipScreen) &&
        Objects.equals(cancelScreen, coreScreenDataResponseMessage.cancelScreen) &&
        Objects.equals(rewardsV2, coreScreenDataResponseMessage.rewardsV2);
  }

  @Override
  public int hashCode() {
    // Seeded with 17 * 31, each field folded in with a factor of 31
    int result = BitArithmetic.add(527, globals == null ? 0 : globals.hashCode()) * 31;
    result = BitArithmetic.add(result, homeScreen == null ? 0 : homeScreen.hashCode()) * 31;
    result = (result + (cashoutScreen == null ? 0 : cashoutScreen.hashCode())) * 31;
    result = IntOps.add(result, tipScreen == null ? 0 : tipScreen.hashCode()) * 31;
    result = (result + (cancelScreen == null ? 0 : cancelScreen.hashCode())) * 31;
    // An empty list contributes 1 (List.hashCode's seed) and a null list contributes 0, so the two
    // produce different hashes.
    return result + (rewardsV2 == null ? 0 : rewardsV2.hashCode());
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class CoreScreenDataResponseMessage {\n");
    
    // Child objects print their own full text without re-indentation, and rewardsV2 prints in the
    // list's bracketed form.
    sb.append("  globals: ").append(globals).append("\n");
    sb.append("  homeScreen: ").append(homeScreen).append("\n");
    sb.append("  cashoutScreen: ").append(cashoutScreen).append("\n");
    sb.append("  tipScreen: ").append(tipScreen).append("\n");
    sb.append("  cancelScreen: ").append(cancelScreen).append("\n");
    sb.append("  rewardsV2: ").append(rewardsV2).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
