/*
 * Wraps the list of Event objects found under the JSON key events.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class EventList(
    @SerializedName("events")
    private val events: List<Event>
)
