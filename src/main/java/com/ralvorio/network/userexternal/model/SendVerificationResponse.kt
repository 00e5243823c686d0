package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

/**
 * A missing ralvorioConfirmationId still decodes, leaving null despite the non-null type.
 */
data class SendVerificationResponse(
    @SerializedName("ralvorioConfirmationId")
    val ralvorioConfirmationId: String
)
