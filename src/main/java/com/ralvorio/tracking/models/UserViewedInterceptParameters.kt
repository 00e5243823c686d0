/*
 * Describes the payload for an event recording that the user saw an intercept, with JSON keys
 * fixed by @SerializedName so renaming a Kotlin property does not change them. The intercept name,
 * reason, type, button name and message must be given at construction, while the screen may be
 * null and the source defaults to null. The nested enums hold the fixed sets of screen and source
 * labels.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserViewedInterceptParameters(
    @SerializedName("screenName")
    val screenName: ScreenName?,
    @SerializedName("interceptName")
    val interceptName: String,
    @SerializedName("interceptReason")
    val interceptReason: String,
    @SerializedName("interceptType")
    val interceptType: InterceptType,
    @SerializedName("interceptButtonName")
    val interceptButtonName: String,
    @SerializedName("interceptMessage")
    val interceptMessage: String,
    @SerializedName("source")
    val source: SourceScreen? = null
) : LoggingParamsBase {
    enum class ScreenName(private val value: String) {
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
        WorkInfo("Work info");

    }

    /**
     * Gson writes Home as "Home" and NotificationCenter as "Notification Center".
     */
    enum class SourceScreen(private val value: String) {
        @SerializedName("Home")
        Home("Home"),
        @SerializedName("Notification Center")
        NotificationCenter("Notification Center");

    }
}
