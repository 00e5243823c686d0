package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Verify sms response type.
 */
enum class VerifySmsResponseType(private val value: String) {
    /**
     * Sms verification was not executed.
     */
    @SerializedName("None")
    None("None"),

    /**
     * The verification was successful.
     */
    @SerializedName("Verified")
    Verified("Verified"),

    /**
     * Verification code isn't matching expected code
     */
    @SerializedName("InvalidCode")
    InvalidCode("InvalidCode"),

    /**
     * The phone number is already verified for an existing user.
     */
    @SerializedName("PhoneNumberAlreadyInUse")
    PhoneNumberAlreadyInUse("PhoneNumberAlreadyInUse"),

    /**
     * Server issue
     */
    @SerializedName("InternalError")
    InternalError("InternalError"),

    /**
     * Invalid phone format
     */
    @SerializedName("InvalidPhoneNumber")
    InvalidPhoneNumber("InvalidPhoneNumber"),

    /**
     * Invalid request parameters
     */
    @SerializedName("InvalidParameters")
    InvalidParameters("InvalidParameters");
}
