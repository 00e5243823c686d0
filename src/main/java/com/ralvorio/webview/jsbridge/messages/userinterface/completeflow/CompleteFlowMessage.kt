/*
 * Gson model for a flow-completion message: a user-interface type and optional info, left null
 * when the JSON omits it.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.completeflow

import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.google.gson.annotations.SerializedName

internal data class CompleteFlowMessage(
    @SerializedName("type")
    val type: UserInterfaceMessageType,
    @SerializedName("info")
    val info: CompleteFlowMessageInfo?
)
