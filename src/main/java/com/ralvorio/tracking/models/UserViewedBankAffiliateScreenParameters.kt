/*
 * Carries the parameters of a screen-view analytics event as a value object that Gson turns into
 * JSON under the @SerializedName keys. Only screenName is required; source, state and
 * banksDisplayed default to null, and with Gson's default settings null fields are left out.
 * equals, hashCode and toString cover all four fields, as a data class would.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

class UserViewedBankAffiliateScreenParameters constructor (
        @SerializedName("screenName")
        private val screenName: ScreenName,
        @SerializedName("source")
        private val source: String? = null,
        @SerializedName("state")
        private val state: String? = null,
        @SerializedName("banksDisplayed")
        private val banksDisplayed: List<String>? = null
) : LoggingParamsBase {
    enum class ScreenName private constructor (private val value: String) {
        @SerializedName("Landing")
        Landing("Landing"),

        @SerializedName("Email Verification")
        EmailVerification("Email Verification"),

        @SerializedName("Location Permission")
        LocationPermission("Location Permission"),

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

        @SerializedName("Work info")
        WorkInfo("Work info"),
        ;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserViewedBankAffiliateScreenParameters

        if (screenName != other.screenName) return false
        if (source != other.source) return false
        if (state != other.state) return false
        // List equality is ordered and element by element, so the same banks in a different order
        // make the two objects unequal.
        if (banksDisplayed != other.banksDisplayed) return false

        return true
    }

    override fun hashCode(): Int {
        // An enum's hashCode is an identity hash, so this result changes between runs and should
        // not be persisted. Each null field adds 0 before the next multiply by 31.
        var result = screenName.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (banksDisplayed?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        // The enum prints by constant name, for example HomeScreen, not by its "Home screen" wire
        // string.
        return "UserViewedBankAffiliateScreenParameters(screenName=$screenName, source=$source, state=$state, banksDisplayed=$banksDisplayed)"
    }

}
