/*
 * Analytics targets Gson decodes from the JSON strings All and Segment.
 */
package com.ralvorio.webview.jsbridge.messages.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticsTarget {
    @SerializedName("All")
    All,

    @SerializedName("Segment")
    Segment
}
