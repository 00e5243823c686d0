/*
 * Turns raw EventFilterData into value and name filter objects, each keyed by its source map's
 * key, built once in the constructor.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

class EventFilter(eventFilterData: EventFilterData) {
    val propertyValueFilters: LinkedHashMap<String, PropertyValueFilter> = LinkedHashMap()

    val propertyNameFilters: LinkedHashMap<String, PropertyNameFilter> = LinkedHashMap()

    init {
        // A null section skips its loop and leaves its map empty.
        eventFilterData.blacklistSchemas?.forEach {
            propertyValueFilters[it.key] = PropertyValueFilter(it.value.map { Predicate(it) })
        }
        eventFilterData.propertyFilters?.forEach {
            propertyNameFilters[it.key] = PropertyNameFilter(it.value)
        }
    }
}
