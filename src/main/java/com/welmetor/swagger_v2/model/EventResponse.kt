/*
 * Carries a list of calendar events, along with optional previous and next strings that are null
 * when missing.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EventResponse (

    @SerializedName("events")
    val events: kotlin.collections.List<CalendarEvent>,

    @SerializedName("previous")
    val previous: kotlin.String? = null,

    @SerializedName("next")
    val next: kotlin.String? = null

) 
{

}
