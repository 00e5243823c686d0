/*
 * Describes a screen-view analytics event that carries a required screenContext, for Gson to
 * serialize under the @SerializedName keys. screenName and screenContext must always be supplied,
 * and only source can be null. equals, hashCode and toString treat all three fields as the
 * object's value. The nested ScreenName repeats the bank affiliate event's names and adds Oh
 * Bummer Rejection, Select Bank Account and Employer Location. Because the two enums are separate
 * types, a constant of one cannot be passed where the other is expected.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

class UserViewedContextedScreenParameters constructor (
        @SerializedName("screenName")
        private val screenName: ScreenName,
        @SerializedName("screenContext")
        private val screenContext: ScreenContext,
        @SerializedName("source")
        private val source: String? = null
) : LoggingParamsBase {
    enum class ScreenName private constructor (private val value: String) {
        @SerializedName("Landing")
        Landing("Landing"),

        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),

        @SerializedName("Oh Bummer Rejection")
        OhBummerRejection("Oh Bummer Rejection"),

        @SerializedName("Select Bank Account")
        SelectBankAccount("Select Bank Account"),

        @SerializedName("Location Permission")
        LocationPermission("Location Permission"),

        @SerializedName("Employer Location")
        EmployerLocation("Employer Location"),

        @SerializedName("Home screen")
        HomeScreen("Home screen"),

        @SerializedName("Campaign")
        Campaign("Campaign"),

        @SerializedName("Bank affiliate referrals")
        BankAffiliateReferrals("Bank affiliate referrals"),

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

        /**
         * The semicolon after the last constant is needed because getValue follows it, so new
         * constants must go before it.
         */
        @SerializedName("Work info")
        WorkInfo("Work info");

        fun getValue():String{
            return this.value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewedContextedScreenParameters

        if (screenName != other.screenName) return false
        if (screenContext != other.screenContext) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = screenName.hashCode()
        // No null check is needed because screenContext is non-nullable, and this step relies on
        // ScreenContext's own hashCode.
        result = 31 * result + screenContext.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserViewedContextedScreenParameters(screenName=$screenName, screenContext=$screenContext, source=$source)"
    }

}
