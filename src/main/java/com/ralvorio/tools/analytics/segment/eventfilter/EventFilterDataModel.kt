/*
 * Exposes the Segment event filter settings read through the Configurable delegate under
 * tools_segment_event_filters from dynamic content, with the empty no-op filter as default.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * An object to provide access to the [Configurable] Segment event filters.
 */
object EventFilterDataModel {

    val defaultFilter = EventFilterData.NO_OP_FILTER

    /**
     * The anonymous TypeToken subclass captures the nullable EventFilterData type at runtime for
     * Gson.
     */
    val eventFilterData: EventFilterData by Configurable(
        { defaultFilter },
        "tools_segment_event_filters",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<EventFilterData?>() {}.type
    )
}
