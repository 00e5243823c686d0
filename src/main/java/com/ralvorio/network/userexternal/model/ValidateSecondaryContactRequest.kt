/*
 * Gson request body carrying a code and confirmation id to validate a secondary contact;
 * makePrimary is optional and stays null unless the caller sets it.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ValidateSecondaryContactRequest(
        @SerializedName("code")
        val code: String,
        @SerializedName("ralvorioConfirmationId")
        val ralvorioConfirmationId: String,
        @SerializedName("makePrimary")
        val makePrimary: Boolean? = null
)
