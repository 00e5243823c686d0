/*
 * Gson maps the JSON string "SetStatusBarColor" onto this single action constant.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.action

import com.google.gson.annotations.SerializedName

internal enum class Action {
    @SerializedName("SetStatusBarColor")
    SetStatusBarColor
}
