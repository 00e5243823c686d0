/*
 * Gson-parsed shape of the Segment event filter config; NO_OP_FILTER, with both maps empty, yields
 * an EventFilter with no entries.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

import com.google.gson.annotations.SerializedName

data class EventFilterData(
    @SerializedName("blacklistSchemas")
    val blacklistSchemas: Map<String, List<Map<String, List<Any>>>>? = emptyMap(),

    @SerializedName("propertyFilters")
    val propertyFilters: Map<String, List<String>>? = emptyMap()
) {
    companion object {
        val NO_OP_FILTER = EventFilterData()
    }
}
