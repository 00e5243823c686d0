/*
 * Gson data model for a bridge message carrying a user-interface type plus free-form string
 * key-value info.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.action

import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.google.gson.annotations.SerializedName

internal data class PerformActionMessage(
    @SerializedName("type")
    val type: UserInterfaceMessageType,
    @SerializedName("info")
    val info: Map<String, String>
)
