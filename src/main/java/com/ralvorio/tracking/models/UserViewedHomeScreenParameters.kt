/*
 * Holds the values that describe one viewing of the home screen as a flat set of optional fields.
 * Each field is tied by a Gson SerializedName annotation to a fixed JSON key. Every property
 * defaults to null, so a caller sets only the values it has, using named arguments. The nested
 * enum carries its own annotations, so Gson writes each constant as a set string rather than its
 * Kotlin name.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys come from the annotations, not from the property names. For example,
 * isWevPromoToolTipEnabled is written under isWEVPromoToolTipEnabled. Renaming a property leaves
 * the output unchanged, but editing an annotation string changes the key. With Gson's default
 * settings, fields left null are dropped from the output instead of being written as null.
 */
data class UserViewedHomeScreenParameters(
    @SerializedName("hasPendingTransactions")
    val hasPendingTransactions: Boolean? = null,

    @SerializedName("isUserEligibleForBalanceShield")
    val isUserEligibleForBalanceShield: Boolean? = null,

    @SerializedName("nextRestoreDate")
    val nextRestoreDate: String? = null,

    @SerializedName("hourlyRate")
    val hourlyRate: Double? = null,

    @SerializedName("payPeriodStartDate")
    val payPeriodStartDate: String? = null,

    @SerializedName("isUserAccountSetupComplete")
    val isUserAccountSetupComplete: Boolean? = null,

    @SerializedName("homeScreenStateDescription")
    val homeScreenStateDescription: String? = null,

    @SerializedName("homeScreenState")
    val homeScreenState: String? = null,

    @SerializedName("buttonAction")
    val buttonAction: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("isButtonEnabled")
    val isButtonEnabled: Boolean? = null,

    @SerializedName("accruedEarnings")
    val accruedEarnings: Double? = null,

    @SerializedName("bankBalance")
    val bankBalance: Double? = null,

    @SerializedName("canActivationBeInstant")
    val canActivationBeInstant: Boolean? = null,

    @SerializedName("dailyUsed")
    val dailyUsed: Double? = null,

    @SerializedName("dailyLimit")
    val dailyLimit: Double? = null,

    @SerializedName("periodUsed")
    val periodUsed: Double? = null,

    @SerializedName("periodLimit")
    val periodLimit: Double? = null,

    @SerializedName("payPeriodRemaining")
    val payPeriodRemaining: Double? = null,

    @SerializedName("dailyRemaining")
    val dailyRemaining: Double? = null,

    @SerializedName("maxAvailable")
    val maxAvailable: Double? = null,

    @SerializedName("isAutomagicEarningsActive")
    val isAutomagicEarningsActive: Boolean? = null,

    @SerializedName("isFirstViewAfterLogin")
    val isFirstViewAfterLogin: Boolean? = null,

    @SerializedName("interceptReason")
    val interceptReason: String? = null,

    @SerializedName("interceptName")
    val interceptName: String? = null,

    @SerializedName("canUserCashout")
    val canUserCashout: Boolean? = null,

    @SerializedName("payType")
    val payType: String? = null,

    @SerializedName("interceptType")
    val interceptType: InterceptType? = null,

    @SerializedName("isWEVPromoToolTipEnabled")
    val isWevPromoToolTipEnabled: Boolean? = null,

    @SerializedName("homeTooltipType")
    val homeTooltipType: String? = null,

    @SerializedName("prizeLinkedEnrollmentStatus")
    val prizeLinkedEnrollmentStatus: String? = null,

    @SerializedName("tipYourselfStatus")
    val tipYourselfStatus: String? = null,

    @SerializedName("locationPermissionStatus")
    val locationPermissionStatus: LocationPermissionStatus? = null,

    @SerializedName("failureReason")
    val failureReason: String? = null,

    @SerializedName("userActiveMaxEligibilityTierName")
    val userActiveMaxEligibilityTierName: String? = null,
) : LoggingParamsBase {

    // Gson reads and writes these constants by their SerializedName strings, so WhileInUse appears
    // as whileInUse. When parsing, a string that matches none of the four annotations makes the
    // field null instead of raising an error.
    enum class LocationPermissionStatus(private val value: String) {
        @SerializedName("always")
        Always("always"),
        @SerializedName("whileInUse")
        WhileInUse("whileInUse"),
        @SerializedName("denied")
        Denied("denied"),
        @SerializedName("restricted")
        Restricted("restricted")
    }
}
