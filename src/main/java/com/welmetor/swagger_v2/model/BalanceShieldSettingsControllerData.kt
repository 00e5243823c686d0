/*
 * Gson model of the current settings. The first four fields are non-null with no defaults, so a
 * Kotlin caller must pass all of them. Enrollment status, alerts flag and alert threshold are
 * optional and default to null. Enrollment status maps to a nested enum with two constants.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BalanceShieldSettingsControllerData(

    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("tipInCents")
    val tipInCents: Int,
    @SerializedName("maxCashOutInCents")
    val maxCashOutInCents: Int,
    @SerializedName("bankBalanceThresholdInCents")
    val bankBalanceThresholdInCents: Int,
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: EnrollmentStatus? = null,
    @SerializedName("alertsEnabled")
    val alertsEnabled: Boolean? = null,
    @SerializedName("bankBalanceAlertThresholdInCents")
    val bankBalanceAlertThresholdInCents: Int? = null
) {

    /**
     * Values: Enrolled,NotEnrolled
     */
    enum class EnrollmentStatus(val value: kotlin.String) {
        @SerializedName("Enrolled")
        Enrolled("Enrolled"),
        @SerializedName("NotEnrolled")
        NotEnrolled("NotEnrolled")
    }

}
