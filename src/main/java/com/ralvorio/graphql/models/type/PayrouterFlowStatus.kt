/*
 * Lists flow statuses, with each constant's rawValue equal to its own name. The companion holds a
 * private EnumType descriptor naming the schema's values.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class PayrouterFlowStatus(val rawValue: String) {
    FLOW_STATUS_UNSPECIFIED("FLOW_STATUS_UNSPECIFIED"),
    FLOW_STATUS_ELIGIBLE("FLOW_STATUS_ELIGIBLE"),
    FLOW_STATUS_ACTIVE("FLOW_STATUS_ACTIVE"),
    FLOW_STATUS_PAUSED("FLOW_STATUS_PAUSED"),
    FLOW_STATUS_INVALID("FLOW_STATUS_INVALID"),
    FLOW_STATUS_DELETED("FLOW_STATUS_DELETED"),
    /**
     * UNKNOWN__ exists as a constant but is not in the EnumType list below, which names only the
     * six FLOW_STATUS values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Private, so this descriptor can be read only from inside this enum class.
         */
        private val type = EnumType("PayrouterFlowStatus", listOf(
                    "FLOW_STATUS_UNSPECIFIED",
                    "FLOW_STATUS_ELIGIBLE",
                    "FLOW_STATUS_ACTIVE",
                    "FLOW_STATUS_PAUSED",
                    "FLOW_STATUS_INVALID",
                    "FLOW_STATUS_DELETED"
                ))
    }
}
