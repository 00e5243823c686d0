/*
 * Gson request body carrying only the user name for a password reset.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordParams(
    @SerializedName("UserName")
    val userName: String
)
