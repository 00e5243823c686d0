/*
 * Spec statuses as enum constants, where each rawValue equals its constant name.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class PayrouterPayrouteSpecStatus(val rawValue: String) {
    SPEC_STATUS_UNSPECIFIED("SPEC_STATUS_UNSPECIFIED"),
    SPEC_STATUS_ACTIVE("SPEC_STATUS_ACTIVE"),
    SPEC_STATUS_LOCKED("SPEC_STATUS_LOCKED"),
    SPEC_STATUS_INVALID("SPEC_STATUS_INVALID"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists the four real statuses and leaves out UNKNOWN__, which exists only
         * as a Kotlin constant.
         */
        val type: EnumType = EnumType("PayrouterPayrouteSpecStatus", listOf("SPEC_STATUS_UNSPECIFIED", "SPEC_STATUS_ACTIVE", "SPEC_STATUS_LOCKED", "SPEC_STATUS_INVALID"))
    }
}
