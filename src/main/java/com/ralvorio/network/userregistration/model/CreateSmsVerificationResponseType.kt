package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Server codes of actions to perform after requesting a verification code via SMS.
 */
enum class CreateSmsVerificationResponseType(private val value: String) {
    /**
     * Verification code requested
     */
    @SerializedName("None")
    None("None"),

    /**
     * Verification code requests too close
     */
    @SerializedName("TooFrequent")
    TooFrequent("TooFrequent"),

    /**
     * Third party SMS provider error
     */
    @SerializedName("ProviderError")
    ProviderError("ProviderError"),

    /**
     * Code sent via SMS
     */
    @SerializedName("CodeSent")
    CodeSent("CodeSent"),

    /**
     * Invalid phone number format
     */
    @SerializedName("InvalidPhoneNumber")
    InvalidPhoneNumber("InvalidPhoneNumber"),

    /**
     * Device type doesn't match
     */
    @SerializedName("InvalidDeviceType")
    InvalidDeviceType("InvalidDeviceType"),

    /**
     * Device ID doesn't match
     */
    @SerializedName("InvalidDeviceId")
    InvalidDeviceId("InvalidDeviceId");
}
