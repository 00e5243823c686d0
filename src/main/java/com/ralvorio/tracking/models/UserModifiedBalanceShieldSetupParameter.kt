package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Parameters of UserModifiedBalanceShieldSetup. For cash-outs the toggle state goes in
 * isBalanceShieldSettingsShowTip; for alerts it goes in status, and the alert threshold in position.
 */
data class UserModifiedBalanceShieldSetupParameter(
  @SerializedName("balanceShieldProduct")
  val balanceShieldProduct: BalanceShieldProduct,
  @SerializedName("setupStep")
  val setupStep: SetupStep,
  @SerializedName("status")
  val status: Boolean? = null,
  @SerializedName("isBalanceShieldSettingsShowTip")
  val isBalanceShieldSettingsShowTip: Boolean? = null,
  @SerializedName("isBalanceShieldEnrollment")
  val isBalanceShieldEnrollment: Boolean? = null,
  @SerializedName("amount")
  val amount: Double? = null,
  @SerializedName("position")
  val position: Double? = null
) : LoggingParamsBase {

  enum class BalanceShieldProduct { CashOuts, Alerts, UpdatesTerms }

  enum class SetupStep { Toggle, EditSetup, Confirm, TipAmount, AuthorizationStatement, AlertAmount, StayEnrolled }
}
