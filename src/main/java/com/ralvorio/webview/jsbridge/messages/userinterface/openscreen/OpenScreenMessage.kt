/*
 * Gson model for an open-screen message: a user-interface type plus string key-value info sent
 * with the request.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.openscreen

import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.google.gson.annotations.SerializedName

internal data class OpenScreenMessage(
    @SerializedName("type")
    val type: UserInterfaceMessageType,
    @SerializedName("info")
    val info: Map<String, String>
)
