package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
* User modified balance shield setup settings.
*/
data class UserModifiedBalanceShieldSetupParameter (

  /* The type of balance shield product */
  @SerializedName("balanceShieldProduct")
  val balanceShieldProduct: BalanceShieldProduct? = null,

  /* Which step of the setup screen is the user currently at */
  @SerializedName("setupStep")
  val setupStep: SetupStep? = null,

  @SerializedName("currentAlertStatus")
  val currentAlertStatus: kotlin.Boolean? = null,

  @SerializedName("currentCashOutStatus")
  val currentCashOutStatus: kotlin.Boolean? = null,

  @SerializedName("initialBalanceShieldSetup")
  val initialBalanceShieldSetup: kotlin.Boolean? = null,

  @SerializedName("currentTipAmount")
  val currentTipAmount: java.lang.Double? = null,

  @SerializedName("currentAlertAmount")
  val currentAlertAmount: java.lang.Double? = null
) : LoggingParamsBase {
  /**
  * The type of balance shield product
  *
  * Values: alerts,cash outs
  */

  enum class BalanceShieldProduct(val value: kotlin.String) {

    @SerializedName("alerts") Alerts("alerts"),
    /**
     * The logged string has a space ("cash outs"), so it never equals CashOuts.name; only the
     * annotation maps one to the other.
     */
    @SerializedName("cash outs") CashOuts("cash outs");
  }
  /**
  * Which step of the setup screen is the user currently at
  *
  * Values: toggle,tip amount,confirm,edit setup,alert amount,authorization statement
  */

  enum class SetupStep(val value: kotlin.String) {

    /**
     * Steps are serialized only by their phrase, never by position, so reordering these constants
     * leaves logged values unchanged.
     */
    @SerializedName("toggle") Toggle("toggle"),
    @SerializedName("tip amount") TipAmount("tip amount"),
    @SerializedName("confirm") Confirm("confirm"),
    @SerializedName("edit setup") EditSetup("edit setup"),
    @SerializedName("alert amount") AlertAmount("alert amount"),
    /**
     * Changing a phrase here changes the logged value, not just a label.
     */
    @SerializedName("authorization statement") AuthorizationStatement("authorization statement");
  }
}
