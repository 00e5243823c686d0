/*
 * Describes a cancel-password-reset request body in which both the contact and the reset
 * confirmation ID are required strings.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class CancelPasswordResetRequest(
        @SerializedName("contact") private val contact: String,
        @SerializedName("resetConfirmationId") private val resetConfirmationId: String,
)
