/*
 * Spec filter strategies as enum constants, where each rawValue equals its constant name.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class PayrouterPayrouteSpecFilterStrategy(val rawValue: String) {
    SPEC_FILTER_STRATEGY_UNSPECIFIED("SPEC_FILTER_STRATEGY_UNSPECIFIED"),
    SPEC_FILTER_STRATEGY_ACTIVE("SPEC_FILTER_STRATEGY_ACTIVE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list, so the schema type names only the two real
         * strategies.
         */
        val type: EnumType = EnumType("PayrouterPayrouteSpecFilterStrategy", listOf("SPEC_FILTER_STRATEGY_UNSPECIFIED", "SPEC_FILTER_STRATEGY_ACTIVE"))
    }
}
