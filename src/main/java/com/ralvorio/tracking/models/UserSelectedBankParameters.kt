/*
 * Carries the parameters of a bank selection logging event, with a required screen label and
 * context plus optional institution details. Gson serializes each property under its
 * SerializedName key and writes the ScreenName constants as their annotation text.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * screenName and screenContext have no default and must be passed. The source and institution
 * fields default to null, and financialInstitutionID is kept as a String.
 */
public data class UserSelectedBankParameters(
    @SerializedName("screenName") private val screenName: ScreenName,
    @SerializedName("screenContext") private val screenContext: ScreenContext,
    @SerializedName("source") private val source: String? = null,
    @SerializedName("financialInstitutionName") private val financialInstitutionName: String? = null,
    @SerializedName("financialInstitutionID") private val financialInstitutionID: String? = null
) : LoggingParamsBase {
    /**
     * The annotation text, such as "Bank List" for BankList, is what appears in the JSON; the
     * public value property holds the same label for direct use in code.
     */
    public enum class ScreenName(val value: String) {
        @SerializedName("Landing")
        Landing("Landing"),

        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),

        @SerializedName("Bank List")
        BankList("Bank List"),

        @SerializedName("Location Permission")
        LocationPermission("Location Permission"),

        @SerializedName("Home screen")
        HomeScreen("Home screen"),

        @SerializedName("Campaign")
        Campaign("Campaign"),

        @SerializedName("Refer a Friend")
        ReferAFriend("Refer a Friend"),

        @SerializedName("Calendar")
        Calendar("Calendar"),

        @SerializedName("Max Info")
        MaxInfo("Max Info"),

        @SerializedName("Balance Shield")
        BalanceShield("Balance Shield"),

        @SerializedName("FAQ")
        FAQ("FAQ"),

        @SerializedName("Lightning Speed Enroll")
        LightningSpeedEnroll("Lightning Speed Enroll"),

        @SerializedName("Lightning Speed Status")
        LightningSpeedStatus("Lightning Speed Status"),

        @SerializedName("PIF Currency Tip Sheet")
        PIFCurrencyTipSheet("PIF Currency Tip Sheet"),

        @SerializedName("Work info")
        WorkInfo("Work info"),
    }
}
