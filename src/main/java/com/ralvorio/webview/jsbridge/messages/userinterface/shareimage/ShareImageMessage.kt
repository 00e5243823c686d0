/*
 * Gson model of a share-image bridge message with JSON "type" and "info" fields; type is private,
 * so callers read only info.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.shareimage

import com.ralvorio.webview.jsbridge.messages.userinterface.UserInterfaceMessageType
import com.google.gson.annotations.SerializedName

data class ShareImageMessage(
    @SerializedName("type")
    private val type: UserInterfaceMessageType,

    @SerializedName("info")
    val info: ShareImageMessageInfo
)
