package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are private, so Gson fills them by reflection; Kotlin code can build this but never read
 * it back.
 */
data class ValidatePasswordResetRequest(
    /**
     * The phone number or email address of the account
     */
    @SerializedName(value = "contact") private val contact: String,

    //the OTP code
    @SerializedName(value = "otpPlainText") private val otpPlainText: String,

    /**
     * The reset confirmation id the OTP code belongs to.
     */
    @SerializedName(value = "resetConfirmationId") private val resetConfirmationId: String
)
