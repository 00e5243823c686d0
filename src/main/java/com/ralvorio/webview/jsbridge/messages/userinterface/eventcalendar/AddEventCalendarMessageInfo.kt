/*
 * Info payload that holds the JSON "events" array as a list of EventData.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar

import com.google.gson.annotations.SerializedName

internal data class AddEventCalendarMessageInfo(
    @SerializedName("events")
    val events: List<EventData>
)
