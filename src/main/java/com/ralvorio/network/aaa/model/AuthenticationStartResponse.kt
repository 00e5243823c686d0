/*
 * Maps the capitalised JSON key AuthenticationMethod to a nullable string.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class AuthenticationStartResponse(
    @SerializedName("AuthenticationMethod") val authenticationMethod: String? = null
)
