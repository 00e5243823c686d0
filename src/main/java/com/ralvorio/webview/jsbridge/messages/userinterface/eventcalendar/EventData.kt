/*
 * One calendar event read from snake_case JSON keys; id, name and date are strings, while
 * description and frequency may be null.
 */
package com.ralvorio.webview.jsbridge.messages.userinterface.eventcalendar

import com.google.gson.annotations.SerializedName

internal data class EventData(
        @SerializedName("event_id")
        val eventId: String,
        @SerializedName("event_name")
        val eventName: String,
        @SerializedName("event_description")
        val eventDescription: String?,
        @SerializedName("date")
        val date: String,
        @SerializedName("frequency")
        val frequency: String?
)
