/*
 * Wraps a list of CalendarEvent objects with optional previous and next strings, each left null
 * when its key is missing.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("events")
    private val events: List<CalendarEvent>,
    @SerializedName("previous")
    private val previous: String? = null,
    @SerializedName("next")
    private val next: String? = null
)
