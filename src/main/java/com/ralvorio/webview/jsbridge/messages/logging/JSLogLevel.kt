/*
 * Log severities decoded by Gson from JSON strings; LogMessage.logLevel maps each one to a
 * platform LogLevel.
 */
package com.ralvorio.webview.jsbridge.messages.logging

import com.google.gson.annotations.SerializedName

enum class JSLogLevel {
    @SerializedName("Debug") Debug,
    @SerializedName("Info") Info,
    @SerializedName("Notice") Notice,
    @SerializedName("Warning") Warning,
    @SerializedName("Error") Error
}
