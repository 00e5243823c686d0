/*
 * Lists flow filter strategies, with each constant's rawValue equal to its own name. The schema's
 * values are registered with a private EnumType descriptor in the companion.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class PayrouterFlowFilterStrategy(val rawValue: String) {
    FLOW_FILTER_STRATEGY_UNSPECIFIED("FLOW_FILTER_STRATEGY_UNSPECIFIED"),
    FLOW_FILTER_STRATEGY_BY_SOURCE("FLOW_FILTER_STRATEGY_BY_SOURCE"),
    FLOW_FILTER_STRATEGY_BY_TARGET("FLOW_FILTER_STRATEGY_BY_TARGET"),
    FLOW_FILTER_STRATEGY_BY_PERIOD("FLOW_FILTER_STRATEGY_BY_PERIOD"),
    /**
     * UNKNOWN__ is a constant here but is left out of the EnumType list below, so the descriptor
     * names only the four schema values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Private, so this descriptor is visible only within this enum class.
         */
        private val type = EnumType("PayrouterFlowFilterStrategy", listOf(
                    "FLOW_FILTER_STRATEGY_UNSPECIFIED",
                    "FLOW_FILTER_STRATEGY_BY_SOURCE",
                    "FLOW_FILTER_STRATEGY_BY_TARGET",
                    "FLOW_FILTER_STRATEGY_BY_PERIOD"
                ))
    }
}
