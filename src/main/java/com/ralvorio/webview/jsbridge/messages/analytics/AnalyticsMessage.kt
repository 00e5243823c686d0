/*
 * Holds an analytics request decoded by Gson from the JSON keys name, type, parameters and target,
 * and works out from target which trackers should receive it.
 */
package com.ralvorio.webview.jsbridge.messages.analytics

import com.ralvorio.platform.services.analytics.TrackerName
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.google.gson.annotations.SerializedName

data class AnalyticsMessage (
    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: AnalyticsType,

    @SerializedName("parameters")
    val parameters: HashMap<String, String>?,

    @SerializedName("target")
    val target: AnalyticsTarget
) {
    /**
     * Computed again on each read: All gives an empty list, while Segment gives a single tracker
     * name from getSegmentTrackerName.
     */
    val trackers: List<TrackerName>
        get() {
            return when (target) {
                AnalyticsTarget.All -> listOf()
                AnalyticsTarget.Segment -> listOf(getSegmentTrackerName(TrackerNames))
            }
        }
}
