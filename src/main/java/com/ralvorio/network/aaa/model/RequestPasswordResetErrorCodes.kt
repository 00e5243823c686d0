/*
 * Error codes that Gson matches by @SerializedName; a JSON string matching no constant is read as
 * null.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class RequestPasswordResetErrorCodes(private val value: String) {
    @SerializedName("Unknown")
    Unknown("Unknown"),
    @SerializedName("InvalidContactFormat")
    InvalidContactFormat("InvalidContactFormat");
}
