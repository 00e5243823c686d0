package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * The `DirectDepositSettingsResponse` model contains the user's Early Pay enrollment status and
 * the Early Pay terms the user has agreed to.
 */
data class DirectDepositSettingsResponse (
        /** This will be the EarlyPay enrollment status for the user */
        @SerializedName("earlyPayEnrollmentStatus")
        private val earlyPayEnrollmentStatus: EarlyPayEnrollmentStatus? = null,

        /** The UTC date at which the user agreed to the Early Pay terms */
        @SerializedName("agreedToEarlyPayTermsDateUtc")
        private val agreedToEarlyPayTermsDateUtc: String? = null,

        /** The version of the Early Pay terms */
        @SerializedName("earlyPayTermsVersion")
        private val earlyPayTermsVersion: String? = null,

        /** The early pay fee in cents */
        @SerializedName("earlyPayFeeAmountCents")
        private val earlyPayFeeAmountCents: Int? = null
)
