package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Same wire shape as SendVerificationSmsRequest, one nullable phoneNumber field.
 */
data class ValidatePhoneNumberRequest(
    /**
     * The SMS target phone Number
     */
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
)
