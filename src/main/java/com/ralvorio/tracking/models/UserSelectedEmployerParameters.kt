/*
 * Carries the parameters of an employer selection logging event in the same shape as the bank
 * selection one, with employer fields in place of institution fields. Gson writes each property
 * under its SerializedName key.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * Only screenName and screenContext are required. employerID is a nullable Int, so when set it is
 * written as a JSON number, unlike the string institution ID.
 */
public data class UserSelectedEmployerParameters(
    @SerializedName("screenName") private val screenName: ScreenName,
    @SerializedName("screenContext") private val screenContext: ScreenContext,
    @SerializedName("source") private val source: String? = null,
    @SerializedName("employerName") private val employerName: String? = null,
    @SerializedName("employerID") private val employerID: Int? = null
) : LoggingParamsBase {
    /**
     * This ScreenName lists Employer List where the bank version lists Bank List; Gson writes each
     * constant as its annotation text.
     */
    public enum class ScreenName(private val value: String) {
        @SerializedName("Landing")
        Landing("Landing"),

        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),

        @SerializedName("Employer List")
        EmployerList("Employer List"),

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
