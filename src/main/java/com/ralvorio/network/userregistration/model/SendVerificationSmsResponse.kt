package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the server omits them, so callers must null-check responseType first.
 */
data class SendVerificationSmsResponse(
    /**
     * Additional information about the code request response
     */
    @SerializedName("responseType")
    val responseType: CreateSmsVerificationResponseType? = null,

    /**
     * Confirmation Id to use with confirmation code
     */
    @SerializedName("earningConfirmationId")
    val earningConfirmationId: String? = null
)
