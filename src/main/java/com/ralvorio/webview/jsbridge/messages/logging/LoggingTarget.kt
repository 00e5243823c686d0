/*
 * Logging targets Gson decodes from the JSON strings All and Datadog.
 */
package com.ralvorio.webview.jsbridge.messages.logging

import com.google.gson.annotations.SerializedName

enum class LoggingTarget {
    @SerializedName("All")
    All,

    @SerializedName("Datadog")
    Datadog,
}
