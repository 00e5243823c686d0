/*
 * Carries the parameters of one screen-view log entry as a Gson-mapped data class that implements
 * LoggingParamsBase. Each property is written under the JSON key named in its @SerializedName. The
 * nested enums supply fixed strings for the properties typed with them. Every property is nullable
 * and, except isPifChain, defaults to null, so a caller sets only the fields that apply and leaves
 * the rest empty.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * and Gson uses it when reading. Keys missing from the JSON keep these defaults, so a missing
 * isPifChain comes back false, while an explicit JSON null still sets it to null. Money-like
 * amounts are BigDecimal, but availableCash, availableEarnings and availableToTransfer are Int and
 * tipPercentage is Double, so combining them needs an explicit conversion.
 */
@Suppress("EnumEntryName", "EnumNaming")
data class UserViewedCashoutExperienceScreenParameters(
    @SerializedName("screenName")
    val screenName: ScreenName? = null,

    @SerializedName("isPifChain")
    val isPifChain: Boolean? = false,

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

    @SerializedName("optionOneCashoutAmount")
    val optionOneCashoutAmount: BigDecimal? = null,

    @SerializedName("optionTwoCashoutAmount")
    val optionTwoCashoutAmount: BigDecimal? = null,

    @SerializedName("optionOneTipAmount")
    val optionOneTipAmount: BigDecimal? = null,

    @SerializedName("optionTwoTipAmount")
    val optionTwoTipAmount: BigDecimal? = null,

    @SerializedName("tipDollarVariance")
    val tipDollarVariance: String? = null,

    @SerializedName("tipRateVariance")
    val tipRateVariance: String? = null,

    @SerializedName("isTipToBoost")
    val isTipToBoost: Boolean? = null,

    @SerializedName("defaultBoostCount")
    val defaultBoostCount: Int? = null,

    @SerializedName("numBoostsCreated")
    val numBoostsCreated: Int? = null,

    @SerializedName("debitCardVerificationStatus")
    val debitCardVerificationStatus: String? = null,

    @SerializedName("screenContext")
    val screenContext: String? = null,

    @SerializedName("lightningSpeedEligibility")
    val lightningSpeedEligibility: String? = null,

    @SerializedName("achCopyVariant")
    val achCopyVariant: String? = null,

    @SerializedName("isPendingMode")
    val isPendingMode: Boolean? = null,

    @SerializedName("transferOutStatus")
    val transferOutStatus: String? = null,

    @SerializedName("availableCash")
    val availableCash: Int? = null,

    @SerializedName("availableEarnings")
    val availableEarnings: Int? = null,

    @SerializedName("availableToTransfer")
    val availableToTransfer: Int? = null,

    @SerializedName("screenVersion")
    val screenVersion: String? = null,

    @SerializedName("hasError")
    val hasError: Boolean? = null,

    @SerializedName("experimentVariant")
    val experimentVariant: String? = null,

    @SerializedName("tipPercentage")
    val tipPercentage: Double? = null,

    @SerializedName("tipPrivacySetting")
    val tipPrivacySetting: PrivacyToggleDefault? = null,

    @SerializedName("isFirstCashOut")
    val isFirstCashOut: Boolean? = null,

    @SerializedName("screenId")
    val screenId: String? = null

): LoggingParamsBase {
    // Typed by confirmationType. The private value is never read in this class; Gson writes each
    // constant's annotation text instead, so StartPIFChain is written as "Start PIF Chain".
    enum class ConfirmationType(private val value: String) {
        @SerializedName("No PIF Chain")
        NoPIFChain("No PIF Chain"),

        @SerializedName("Start PIF Chain")
        StartPIFChain("Start PIF Chain"),

        @SerializedName("Continue PIF Chain")
        ContinuePIFChain("Continue PIF Chain"),

        @SerializedName("Break PIF Chain")
        BreakPIFChain("Break PIF Chain")
    }
    // Unlike the private values in the other enums, value is public here, so the text can be read
    // directly. The lightningSpeedEligibility property is a plain String, so this enum does not
    // restrict what that property holds.
    enum class LightningSpeedEligibility(val value: String) {
        @SerializedName("None")
        None("None"),

        @SerializedName("Debit")
        Debit("Debit"),

        @SerializedName("RTP")
        RTP("RTP"),

        @SerializedName("Both")
        Both("Both");
    }

    // Has a single constant, HigherDailyMax. screenContext is a String property, so this enum is
    // not itself the type of any field in this class.
    enum class Context(val value: String) {
        @SerializedName("Higher Daily Max") HigherDailyMax("Higher Daily Max");
    }
    // Typed by screenName. Each constant serializes as its annotation string, so renaming a
    // constant leaves the JSON unchanged, while editing an annotation changes what is written.
    // When Gson reads a string matching no annotation, it sets screenName to null instead of
    // failing.
    enum class ScreenName(private val value: String) {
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

        @SerializedName("Cashout Success")
        CashoutSuccess("Cashout Success"),

        @SerializedName("PIF Currency Tip Sheet")
        PIFCurrencyTipSheet("PIF Currency Tip Sheet"),

        @SerializedName("Simple Tip V2 - Custom Tip")
        SimpleTipV2CustomTip("Simple Tip V2 - Custom Tip"),

        @SerializedName("LS Fee Restore Breakdown Sheet")
        LSFeeRestoreBreakdownSheet("LS Fee Restore Breakdown Sheet"),

        /**
         * The constant name ends in Sheet, but the serialized text is "One-Click Cashout V3",
         * taken from the annotation.
         */
        @SerializedName("One-Click Cashout V3")
        OneClickCashoutV3Sheet("One-Click Cashout V3"),

        @SerializedName("Cashout Confirmation Payback Summary")
        CashOutConfirmationPaybackSummary("Cashout Confirmation Payback Summary"),

        @SerializedName("LS Fee - Transfer Method")
        LsFeeTransferMethod("LS Fee - Transfer Method"),

        @SerializedName("LS Fee - Tip Info")
        LsFeeTipInfo("LS Fee - Tip Info"),

        @SerializedName("LS Fee - Confirm Cash Out")
        LsFeeConfirmCashOut("LS Fee - Confirm Cash Out"),

        /**
         * Written to JSON as "Move Money", without the Tab suffix carried by the constant name.
         */
        @SerializedName("Move Money")
        MoveMoneyTab("Move Money"),

        @SerializedName("Account health half screen")
        AccountHealthHalfScreen("Account health half screen"),

        /**
         * Gson writes the annotation string "No funds half screen" here, not the constructor text
         * "No funds half sheet". Only that annotation string maps back to this constant when
         * reading.
         */
        @SerializedName("No funds half screen")
        NoFundsHalfSheet("No funds half sheet"),

        @SerializedName("Transfer out Screen")
        TransferOutScreen("Transfer out Screen"),

        @SerializedName("PIF V3 - Custom Tip")
        PifV3CustomTip("PIF V3 - Custom Tip"),

        @SerializedName("Cashout Intent Screen")
        CashoutIntentScreen("Cashout Intent Screen"),

        @SerializedName("DDA Transfer Details")
        DDATransferDetails("DDA Transfer Details"),

        @SerializedName("DDA Transfer Summary")
        DDATransferSummary("DDA Transfer Summary"),

        @SerializedName("Enriched Pre Cashout Messaging")
        EnrichedPreCashoutMessaging("Enriched Pre Cashout Messaging")
    }

    // Shared by privacyToggleDefault and tipPrivacySetting, so both properties serialize as either
    // "Public" or "Private", or are left null.
    @Suppress("unused")
    enum class PrivacyToggleDefault(private val value: String) {
        @SerializedName("Public")
        Public("Public"),

        @SerializedName("Private")
        Private("Private")
    }
}
