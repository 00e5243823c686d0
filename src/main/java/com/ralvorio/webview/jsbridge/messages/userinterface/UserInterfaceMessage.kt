package com.ralvorio.webview.jsbridge.messages.userinterface

import com.google.gson.annotations.SerializedName

/**
 * The family of every UI message from the page: only its type is read, then the same JSON is
 * decoded again into the message class that type names.
 */
data class UserInterfaceMessage(
    @SerializedName("type")
    val type: UserInterfaceMessageType
)
