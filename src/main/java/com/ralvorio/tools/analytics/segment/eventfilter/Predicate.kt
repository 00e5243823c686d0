/*
 * One blacklist schema: each property name mapped to a copied value list.
 */
package com.ralvorio.tools.analytics.segment.eventfilter

class Predicate(conditions: Map<String, List<Any>>) {
    val conditions: Map<String, List<Any>> =
        conditions.mapValues {
            it.value.toList()
        }
}
