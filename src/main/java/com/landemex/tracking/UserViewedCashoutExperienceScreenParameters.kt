/*
 * Describes one screen view in the cashout flow as a flat set of optional values, which Gson
 * writes under the JSON keys given by each @SerializedName. Every property is nullable with a null
 * default, so a caller uses named arguments and fills in only what applies to the screen shown.
 * The four nested enums give the fixed labels for screenName, preCashoutMessaging,
 * confirmationType and privacyToggleDefault. Gson writes their @SerializedName text, not the
 * Kotlin constant names. No method here reads or changes the values; as a data class it gets
 * equality, copy and toString from its constructor properties.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each JSON key comes from the annotation string, not the property name. Renaming a property alone
 * leaves the logged key as it was, while editing the annotation string changes it. Money values
 * use BigDecimal, so Gson writes them as decimal numbers built from the BigDecimal and not from a
 * rounded double.
 */
data class UserViewedCashoutExperienceScreenParameters(
    @SerializedName("screenName")
    val screenName: ScreenName? = null,

    @SerializedName("isPifChain")
    val isPifChain: Boolean? = null,

    @SerializedName("isZeroTipConfirmation")
    val isZeroTipConfirmation: Boolean? = null,

    @SerializedName("feeBannerShown")
    val feeBannerShown: Boolean? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("defaultOption")
    val defaultOption: String? = null,

    @SerializedName("availableDailyMax")
    val availableDailyMax: BigDecimal? = null,

    @SerializedName("availablePayPeriodMax")
    val availablePayPeriodMax: BigDecimal? = null,

    @SerializedName("isLightningSpeed")
    val isLightningSpeed: Boolean? = null,

    @SerializedName("preCashoutMessaging")
    val preCashoutMessaging: PreCashoutMessaging? = null,

    @SerializedName("isCustomTipWheel")
    val isCustomTipWheel: Boolean? = null,

    @SerializedName("defaultTipAmount")
    val defaultTipAmount: BigDecimal? = null,

    @SerializedName("cashoutAmount")
    val cashoutAmount: BigDecimal? = null,

    @SerializedName("tipAmount")
    val tipAmount: BigDecimal? = null,

    @SerializedName("persona")
    val persona: String? = null,

    @SerializedName("confirmationType")
    val confirmationType: ConfirmationType? = null,

    @SerializedName("isDefaultTip")
    val isDefaultTip: Boolean? = null,

    @SerializedName("pifHeadCount")
    val pifHeadCount: Int? = null,

    @SerializedName("feeAmount")
    val feeAmount: BigDecimal? = null,

    @SerializedName("feeWaived")
    val feeWaived: Boolean? = null,

    @SerializedName("privacyToggleDefault")
    val privacyToggleDefault: PrivacyToggleDefault? = null,

    @SerializedName("defaultPifHeadCount")
    val defaultPifHeadCount: Int? = null,

    @SerializedName("numOptions")
    val numOptions: Int? = null,

    @SerializedName("upsellType")
    val upsellType: String? = null,

    @SerializedName("isOneClickCashout")
    val isOneClickCashout: Boolean? = null,
) : LoggingParamsBase {

    // Gson maps each constant to its annotated label, so CashoutWheel is written as "Cashout
    // Wheel". The value property repeats that same text, so an edit to one label must be made in
    // both places to keep them equal.
    enum class ScreenName(val value: String) {
        @SerializedName("Cashout Wheel")
        CashoutWheel("Cashout Wheel"),

        @SerializedName("Tip Wheel")
        TipWheel("Tip Wheel"),

        @SerializedName("Tip Confirmation")
        TipConfirmation("Tip Confirmation"),

        @SerializedName("Terms And Conditions")
        TermsAndConditions("Terms And Conditions"),

        @SerializedName("Send Pif Message")
        SendPifMessage("Send Pif Message"),

        @SerializedName("Cashout Confirmation")
        CashoutConfirmation("Cashout Confirmation"),

        @SerializedName("PIF Currency Tip Sheet")
        PIFCurrencyTipSheet("PIF Currency Tip Sheet"),

        @SerializedName("Pre Cashout Messaging")
        PreCashoutMessaging("Pre Cashout Messaging"),

        @SerializedName("LS Fee Restore Breakdown Sheet")
        LSFeeRestoreBreakdownSheet("LS Fee Restore Breakdown Sheet"),

        @SerializedName("LS Fee Education Sheet")
        LSFeeEducationSheet("LS Fee Education Sheet"),

        @SerializedName("LS Fee Transfer Method Sheet")
        LSFeeTransferMethodSheet("LS Fee Transfer Method Sheet"),

        @SerializedName("One Click Cashout Sheet")
        OneClickCashoutSheet("One Click Cashout Sheet"),

        @SerializedName("Enriched Pre Cashout Messaging")
        EnrichedPreCashoutMessaging("Enriched Pre Cashout Messaging")
    }

    // Unlike the ScreenName labels, these are camel-case tokens, so None is written as "none" and
    // ZeroTipper as "zeroTipper". A preCashoutMessaging field left null is a separate case from
    // None.
    enum class PreCashoutMessaging(val value: String) {
        @SerializedName("none")
        None("none"),

        @SerializedName("zeroTipper")
        ZeroTipper("zeroTipper")
    }

    // These labels contain spaces and mixed case, so anything matching on the logged text must
    // compare the exact string. For example, BreakPIFChain appears as "Break PIF Chain".
    enum class ConfirmationType(val value: String) {

        @SerializedName("No PIF Chain")
        NoPIFChain("No PIF Chain"),

        @SerializedName("Start PIF Chain")
        StartPIFChain("Start PIF Chain"),

        @SerializedName("Continue PIF Chain")
        ContinuePIFChain("Continue PIF Chain"),

        @SerializedName("Break PIF Chain")
        BreakPIFChain("Break PIF Chain"),

        @SerializedName("Zero Tip Confirmation")
        ZeroTipConfirmation("Zero Tip Confirmation"),

        @SerializedName("LS Fee")
        LSFee("LS Fee"),

        @SerializedName("Tip Confirmation Standard")
        TipConfirmationStandard("Tip Confirmation Standard"),

        @SerializedName("Tip Confirmation Legacy")
        TipConfirmationLegacy("Tip Confirmation Legacy"),

        @SerializedName("Tip Confirmation Easy Tip")
        TipConfirmationEasyTip("Tip Confirmation Easy Tip")
    }

    // Here the labels match the constant names exactly, capitals included, and value still repeats
    // them.
    enum class PrivacyToggleDefault(val value: String) {
        @SerializedName("Public")
        Public("Public"),

        @SerializedName("Private")
        Private("Private")
    }
}
