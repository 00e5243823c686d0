/*
 * Analytics message kinds, decoded by Gson from the JSON strings Event or Page.
 */
package com.ralvorio.webview.jsbridge.messages.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticsType {
    @SerializedName("Event")
    Event,

    @SerializedName("Page")
    Page
}
