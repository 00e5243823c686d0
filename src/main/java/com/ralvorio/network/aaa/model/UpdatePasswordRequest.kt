/*
 * Request body for a password update that sends the contact, a reset token and the new password.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest (

    @SerializedName("contact")
    val contact: String,

    @SerializedName("passwordResetToken")
    val passwordResetToken: String,

    @SerializedName("newPasswordPlaintext")
    val newPasswordPlaintext: String

)
