/*
 * Groups the Predicates built from one blacklistSchemas entry's schema list.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

class PropertyValueFilter(val predicates: List<Predicate>)
