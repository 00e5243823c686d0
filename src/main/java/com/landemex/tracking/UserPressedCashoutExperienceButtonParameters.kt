/*
 * Describes the parameters of a tracking event for a button press in the cash-out flow, as a Gson
 * data class whose properties are all nullable and default to null. Gson reads each
 * @SerializedName annotation to pick the JSON key for a property and the JSON string for each
 * ButtonName and ScreenName constant. Renaming a Kotlin identifier therefore leaves the payload
 * unchanged, while editing an annotation string changes it. Implementing LoggingParamsBase lets an
 * instance go wherever that type is accepted.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every argument has a default, callers set only the fields that apply, e.g.
 * UserPressedCashoutExperienceButtonParameters(buttonName = ButtonName.Back); a Gson instance
 * without serializeNulls then leaves the other keys out. The generated equals compares the
 * BigDecimal fields with BigDecimal.equals, which counts scale, so a tipAmount of 1.5 and one of
 * 1.50 make two instances unequal.
 */
data class UserPressedCashoutExperienceButtonParameters(
    @SerializedName("buttonName")
    val buttonName: ButtonName? = null,

    @SerializedName("screenName")
    val screenName: ScreenName? = null,

    @SerializedName("isPifChain")
    val isPifChain: Boolean? = null,

    @SerializedName("cashoutAmount")
    val cashoutAmount: BigDecimal? = null,

    @SerializedName("tipAmount")
    val tipAmount: BigDecimal? = null,

    @SerializedName("pifHeadCount")
    val pifHeadCount: Int? = null,

    @SerializedName("defaultTipAmount")
    val defaultTipAmount: BigDecimal? = null,

    @SerializedName("isDefaultTip")
    val isDefaultTip: Boolean? = null,

    @SerializedName("persona")
    val persona: String? = null,

    @SerializedName("availableDailyMax")
    val availableDailyMax: BigDecimal? = null,

    @SerializedName("isCustomTipWheel")
    val isCustomTipWheel: Boolean? = null
) : LoggingParamsBase {

    enum class ButtonName(val value: String) {

        @SerializedName("Cashout")
        Cashout("Cashout"),

        @SerializedName("Tip")
        Tip("Tip"),

        @SerializedName("Back")
        Back("Back"),

        @SerializedName("Terms And Conditions")
        TermsAndConditions("Terms And Conditions"),

        @SerializedName("Close")
        Close("Close"),

        @SerializedName("Refer a Friend")
        ReferAFriend("Refer a Friend"),

        @SerializedName("Send Pif Message")
        SendPifMessage("Send Pif Message"),

        @SerializedName("Privacy Toggle")
        PrivacyToggle("Privacy Toggle"),

        @SerializedName("Tip Confirmation")
        TipConfirmation("Tip Confirmation"),

        @SerializedName("Primary Action Button")
        PrimaryActionButton("Primary Action Button"),

        @SerializedName("Android Return")
        AndroidReturn("Android Return"),

        @SerializedName("LS Transfer Method Info")
        LSTransferMethodInfo("LS Transfer Method Info"),

        @SerializedName("LS Transfer Method Sheet Confirmation Button")
        LSTransferMethodSheetConfirmationButton("LS Transfer Method Sheet Confirmation Button"),

        @SerializedName("Zero Tip Secondary Button")
        ZeroTipSecondaryButton("Zero Tip Secondary Button"),

        @SerializedName("Tip Pif Currency Tip Button")
        TipPifCurrencyTipButton("Tip Pif Currency Tip Button"),

        @SerializedName("PIF Currency Custom Tip Selection Button")
        PIFCurrencyCustomTipSelectionButton("PIF Currency Custom Tip Selection Button"),

        @SerializedName("Confirm Cash Out")
        ConfirmCashOut("Confirm Cash Out"),

        @SerializedName("New Cash Out and Tip")
        NewCashOutAndTip("New Cash Out and Tip")
    }

    /**
     * Several strings here, such as Tip Confirmation and Terms And Conditions, also appear in
     * ButtonName; they live in separate enums bound to separate properties, so Gson never mixes
     * them up.
     */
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
        OneClickCashoutSheet("One Click Cashout Sheet")
    }
}
