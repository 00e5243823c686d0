/*
 * Holds the property name list from one propertyFilters entry.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

class PropertyNameFilter(val properties: List<String>)
