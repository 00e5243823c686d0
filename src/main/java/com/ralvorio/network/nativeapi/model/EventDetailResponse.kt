/*
 * Wraps the list of CalendarEvent objects found under the JSON key events.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class EventDetailResponse(
    @SerializedName("events")
    private val events: List<CalendarEvent>
)
