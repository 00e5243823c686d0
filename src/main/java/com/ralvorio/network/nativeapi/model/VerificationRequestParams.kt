/*
 * Gson request body that carries only an email under the "Email" key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class VerificationRequestParams(
    @SerializedName("Email")
    val email: String
)
