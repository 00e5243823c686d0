/*
 * Holds the parameters of one logging event as a Gson-mapped data class that implements
 * LoggingParamsBase. A caller builds it with a required button from the nested enum and up to four
 * optional extras. Gson then writes each property under its @SerializedName key, and the enum
 * constant under its annotated display string rather than its Kotlin name. Nothing is computed or
 * validated here, so the JSON carries exactly what the caller passed.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * Only buttonName must be supplied; the other four default to null. Under Gson's default null
 * handling those are left out, so UserPressedHomeScreenButtonParameters(ButtonName.Rewards) emits
 * just {"buttonName":"Rewards"}.
 */
data class UserPressedHomeScreenButtonParameters (
    @SerializedName("buttonName")
    val buttonName: ButtonName,

    @SerializedName("isNew")
    val isNew: Boolean? = null,

    @SerializedName("interceptReason")
    val interceptReason: String? = null,

    @SerializedName("hasBadge")
    val hasBadge: Boolean? = null,

    @SerializedName("appLinkType")
    val appLinkType: String? = null
) : LoggingParamsBase {
    enum class ButtonName(val value: String) {
        @SerializedName("Settings Menu")
        SettingsMenu("Settings Menu"),
        @SerializedName("Referrals")
        Referrals("Referrals"),
        @SerializedName("Calendar")
        Calendar("Calendar"),
        @SerializedName("Earnings")
        Earnings("Earnings"),
        @SerializedName("Cashout")
        Cashout("Cashout"),
        @SerializedName("Pending Cashout")
        PendingCashout("Pending Cashout"),
        @SerializedName("Upload Bank Transactions")
        UploadBankTransactions("Upload Bank Transactions"),
        @SerializedName("Upload Paystub")
        UploadPaystub("Upload Paystub"),
        @SerializedName("Show Setup Progress")
        ShowSetupProgress("Show Setup Progress"),
        @SerializedName("Max Request")
        MaxRequest("Max Request"),
        @SerializedName("Max Info")
        MaxInfo("Max Info"),
        @SerializedName("Add Timesheet")
        AddTimesheet("Add Timesheet"),
        @SerializedName("Lightning Speed")
        LightningSpeed("Lightning Speed"),
        @SerializedName("Tip Yourself")
        TipYourself("Tip Yourself"),
        @SerializedName("Balance Shield")
        BalanceShield("Balance Shield"),
        @SerializedName("Health Aid")
        HealthAid("Health Aid"),
        @SerializedName("Rewards")
        Rewards("Rewards"),
        @SerializedName("My Profile")
        MyProfile("My Profile"),
        @SerializedName("Manage Security")
        ManageSecurity("Manage Security"),
        @SerializedName("Work Info")
        WorkInfo("Work Info"),
        @SerializedName("My Bank")
        MyBank("My Bank"),
        @SerializedName("Refer a Friend")
        ReferAFriend("Refer a Friend"),
        @SerializedName("Terms Of Service")
        TermsOfService("Terms Of Service"),
        @SerializedName("Privacy Policy")
        PrivacyPolicy("Privacy Policy"),
        @SerializedName("Log Out")
        LogOut("Log Out"),
        @SerializedName("Add My Earnings")
        AddMyEarnings("Add My Earnings"),
        @SerializedName("I Didnt Get The Email")
        IDidntGetTheEmail("I Didnt Get The Email"),
        @SerializedName("Resources For You")
        ResourcesForYou("Resources For You"),
        @SerializedName("Intercept")
        Intercept("Intercept"),
        @SerializedName("Bank Balance Card")
        BankBalanceCard("Bank Balance Card"),
        @SerializedName("Error Banner")
        ErrorBanner("Error Banner"),
        /**
         * Strings are emitted exactly as written, including case, spacing and the missing
         * apostrophe in IDidntGetTheEmail, so any edit alters the logged value.
         */
        @SerializedName("Updated Linked Bank Account button")
        UpdatedLinkedBankAccountButton("Updated Linked Bank Account button"),
        @SerializedName("Unemployment Update Work Status")
        UnemploymentUpdateWorkStatus("Unemployment Update Work Status"),
        @SerializedName("Notification Icon")
        NotificationIcon("Notification Icon"),
        @SerializedName("App Link")
        AppLink("App Link"),
    }
}
