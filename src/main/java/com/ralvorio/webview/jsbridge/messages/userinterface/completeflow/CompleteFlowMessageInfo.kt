/*
 * Payload of a flow-completion message, holding only the JSON "success" flag.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.completeflow

import com.google.gson.annotations.SerializedName

internal data class CompleteFlowMessageInfo(
    @SerializedName("success")
    val success: Boolean
)
