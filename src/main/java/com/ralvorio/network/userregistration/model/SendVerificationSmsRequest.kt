package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Send verification sms request.
 */
data class SendVerificationSmsRequest (
    /**
     * The SMS target phone Number
     */
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

)
