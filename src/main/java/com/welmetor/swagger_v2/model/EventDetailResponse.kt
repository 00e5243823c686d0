package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Collection of calendar events.
 *
 * @param events List of calendar events.
 */
data class EventDetailResponse (

    @SerializedName("events")
    val events: kotlin.collections.List<CalendarEvent>

) 
{

}
