package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * A list of events.
 */
data class EventList (

    @SerializedName("events")
    val events: kotlin.collections.List<Event>

) 
{

}
