package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * A null validationError means the key was absent or unrecognized, unlike None.
 */
data class ValidatePhoneNumberResponse(
    /**
     * Validation error for the phone number
     */
    @SerializedName("validationError")
    val validationError: PhoneNumberValidationError? = null
)
