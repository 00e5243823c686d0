/*
 * Holds the optional parameters of a tracking event for a button press in the cashout and transfer
 * flows. Gson turns it into JSON, with each property's @SerializedName as its key. The three
 * nested enums give the fixed string choices for the button, the screen and the toast. With Gson's
 * default settings, properties left null are left out of the output.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is nullable and has a default, so a caller names only the fields that fit its
 * screen. isPifChain is the only property that defaults to false rather than null, so a default
 * Gson instance still writes it. Money-like fields use two types. cashoutAmount, feeAmount,
 * tipAmount, defaultTipAmount and availableDailyMax are BigDecimal, and Gson keeps their scale, so
 * 5.50 is written as 5.50. The transferOut*, available* and total fields are Int, so they can hold
 * no fractional part.
 */
data class UserPressedCashoutExperienceButtonParameters(
    @SerializedName("buttonName") val buttonName: ButtonName? = null,
    @SerializedName("screenName") val screenName: ScreenName? = null,
    @SerializedName("isPifChain") val isPifChain: Boolean? = false,
    @SerializedName("cashoutAmount") val cashoutAmount: BigDecimal? = null,
    @SerializedName("feeAmount") val feeAmount: BigDecimal? = null,
    @SerializedName("tipAmount") val tipAmount: BigDecimal? = null,
    @SerializedName("pifHeadCount") val pifHeadCount: Int? = null,
    @SerializedName("defaultTipAmount") val defaultTipAmount: BigDecimal? = null,
    @SerializedName("isDefaultTip") val isDefaultTip: Boolean? = null,
    @SerializedName("persona") val persona: String? = null,
    @SerializedName("availableDailyMax") val availableDailyMax: BigDecimal? = null,
    @SerializedName("isCustomTipWheel") val isCustomTipWheel: Boolean? = null,
    @SerializedName("isTipToBoost") val isTipToBoost: Boolean? = null,
    @SerializedName("numBoostsCreated") val numBoostsCreated: Int? = null,
    @SerializedName("toastType") val toastType: ToastType? = null,
    @SerializedName("cardSelected") val cardSelected: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("isMessageDraftSaved") val isMessageDraftSaved: Boolean? = null,
    @SerializedName("optionSelected") val optionSelected: Int? = null,
    @SerializedName("screenContext") val screenContext: String? = null,
    @SerializedName("isPendingMode") val isPendingMode: Boolean? = null,
    @SerializedName("transferOutStatus") val transferOutStatus: String? = null,
    @SerializedName("transferOutAmount") val transferOutAmount: Int? = null,
    @SerializedName("transferOutAmountFromCash") val transferOutAmountFromCash: Int? = null,
    @SerializedName("transferOutAmountFromEarnings") val transferOutAmountFromEarnings: Int? = null,
    @SerializedName("availableCash") val availableCash: Int? = null,
    @SerializedName("availableEarnings") val availableEarnings: Int? = null,
    @SerializedName("availableToTransfer") val availableToTransfer: Int? = null,
    @SerializedName("selectedTransferMethod") val selectedTransferMethod: String? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("activationMethod") val activationMethod: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("transferOutType") val transferOutType: String? = null,
    @SerializedName("postingDate") val postingDate: String? = null,
    @SerializedName("repaymentDate") val repaymentDate: String? = null,
    @SerializedName("transferType") val transferType: String? = null,
    @SerializedName("buttonStatus") val buttonStatus: String? = null,
    @SerializedName("splitTreatment") val splitTreatment: String? = null
): LoggingParamsBase {
    // Gson reads the @SerializedName on each constant to choose the JSON string, so
    // TermsAndConditions is written as "Terms And Conditions", not as the constant name. The value
    // property repeats the same text for code that reads the enum directly. When adding or
    // renaming a constant, change both strings together, or the two will no longer match.
    enum class ButtonName(val value: String) {
        @SerializedName("Cashout") Cashout("Cashout"),
        @SerializedName("Tip") Tip("Tip"),
        @SerializedName("Back") Back("Back"),
        @SerializedName("Terms And Conditions") TermsAndConditions("Terms And Conditions"),
        @SerializedName("Close") Close("Close"),
        @SerializedName("Refer a Friend") ReferAFriend("Refer a Friend"),
        @SerializedName("Privacy Toggle") PrivacyToggle("Privacy Toggle"),
        @SerializedName("Tip Confirmation") TipConfirmation("Tip Confirmation"),
        @SerializedName("LS Transfer Method Info") LSTransferMethodInfo("LS Transfer Method Info"),
        @SerializedName("PIF Currency Custom Tip Selection Button") PIFCurrencyCustomTipSelectionButton("PIF Currency Custom Tip Selection Button"),
        @SerializedName("Confirm Cash Out") ConfirmCashOut("Confirm Cash Out"),
        @SerializedName("Confirm") Confirm("Confirm"),
        @SerializedName("Info") Info("Info"),
        @SerializedName("Transfer out") TransferOut("Transfer out"),
        @SerializedName("Continue to account health") ContinueToAccountHealth("Continue to account health"),
        /**
         * The same string is also a ScreenName constant. The two enums are separate types, so one
         * string may serve as both a button and a screen without clashing.
         */
        @SerializedName("PIF V3 - Custom Tip") PifV3CustomTip("PIF V3 - Custom Tip"),
        @SerializedName("Transfer details") TransferDetails("Transfer details"),
        @SerializedName("Dismiss") Dismiss("Dismiss"),
        @SerializedName("Continue") Continue("Continue"),
        @SerializedName("Add earnings to Deposit Account") AddEarningsToDepositAccount("Add earnings to Deposit Account"),
        @SerializedName("Keep in deposit account") KeepInDepositAccount("Keep in deposit account"),
        @SerializedName("Transfer") Transfer("Transfer")
    }
    // Same pattern as ButtonName. The annotation string, not the Kotlin constant name, is what
    // goes into the JSON.
    enum class ScreenName(val value: String) {
        @SerializedName("Cashout Wheel") CashoutWheel("Cashout Wheel"),
        @SerializedName("Tip Wheel") TipWheel("Tip Wheel"),
        @SerializedName("Tip Confirmation") TipConfirmation("Tip Confirmation"),
        @SerializedName("Terms And Conditions") TermsAndConditions("Terms And Conditions"),
        @SerializedName("Cashout Confirmation") CashoutConfirmation("Cashout Confirmation"),
        @SerializedName("Cashout Success") CashoutSuccess("Cashout Success"),
        @SerializedName("PIF Currency Tip Sheet") PIFCurrencyTipSheet("PIF Currency Tip Sheet"),
        @SerializedName("Simple Tip V2 - Custom Tip") SimpleTipV2CustomTip("Simple Tip V2 - Custom Tip"),
        @SerializedName("Cashout Confirmation Payback Summary") CashOutConfirmationPaybackSummary("Cashout Confirmation Payback Summary"),
        @SerializedName("LS Fee - Transfer Method")LsFeeTransferMethod("LS Fee - Transfer Method"),
        @SerializedName("LS Fee - Confirm Cash Out") LsFeeConfirmCashOut("LS Fee - Confirm Cash Out"),
        /**
         * The constant name and the text differ here: MoveMoneyTab is written as "Move Money". A
         * search for the logged screen name must use the annotation text, not the constant name.
         */
        @SerializedName("Move Money") MoveMoneyTab("Move Money"),
        @SerializedName("Account health half screen") AccountHealthHalfScreen("Account health half screen"),
        @SerializedName("Transfer out Screen") TransferOutScreen("Transfer out Screen"),
        @SerializedName("PIF V3 - Custom Tip") PifV3CustomTip("PIF V3 - Custom Tip"),
        @SerializedName("Cashout Intent Screen") CashoutIntentScreen("Cashout Intent Screen"),
        @SerializedName("DDA Transfer Details") DDATransferDetails("DDA Transfer Details"),
        @SerializedName("DDA Transfer Summary") DDATransferSummary("DDA Transfer Summary"),
    }
    // The value property is private, so outside this enum only the annotation text "Success" can
    // reach the JSON. There is one constant, so toastType is either Success or null.
    enum class ToastType(private val value: String) {
        @SerializedName("Success") Success("Success")
    }
}
