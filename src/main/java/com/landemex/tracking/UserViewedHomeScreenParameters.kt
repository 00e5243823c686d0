/*
 * Holds a flat set of optional home screen values as a Gson-mapped object that implements
 * LoggingParamsBase. Every property is nullable and defaults to null, so callers pass only the
 * values they have, by named arguments. Null properties are left out of the JSON unless the Gson
 * instance is set to serialize nulls. The nested enum fixes the wire strings for the location
 * permission field.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class UserViewedHomeScreenParameters (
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

    @SerializedName("wev-promo-tool-tip-visible")
    val wevMinusPromoMinusToolMinusTipMinusVisible: Boolean? = null,

    @SerializedName("locationPermissionStatus")
    val locationPermissionStatus: LocationPermissionStatus? = null
) : LoggingParamsBase {

    // Gson reads and writes these constants by their @SerializedName strings rather than by
    // constant names, while value exposes the same string to code. The annotation and value of
    // each constant must stay equal.
    enum class LocationPermissionStatus(val value: String) {
        @SerializedName("always") Always("always"),
        /**
         * Without the annotation Gson would write the constant name WhileInUse; here it writes
         * whileInUse.
         */
        @SerializedName("whileInUse") WhileInUse("whileInUse"),
        @SerializedName("denied") Denied("denied"),
        @SerializedName("restricted") Restricted("restricted");
    }
}
