/*
 * Carries an error sent as JSON, which Gson decodes into a domain, a numeric code, description
 * text and a string-to-string userInfo map.
 */
package com.ralvorio.webview.jsbridge.messages.errors

import com.google.gson.annotations.SerializedName

data class WebErrorMessage(
    @SerializedName("domain")
    val domain: String,

    @SerializedName("code")
    val code: Int,

    @SerializedName("localizedDescription")
    val localizedDescription: String,

    @SerializedName("userInfo")
    val userInfo: Map<String, String>
)
