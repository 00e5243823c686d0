/*
 * Gson request body carrying a code and its confirmation id to validate a primary contact.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ValidatePrimaryContactRequest(
        @SerializedName("code")
        val code: String,
        @SerializedName("ralvorioConfirmationId")
        val ralvorioConfirmationId: String
)
