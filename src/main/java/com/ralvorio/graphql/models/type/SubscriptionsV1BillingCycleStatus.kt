/*
 * Enumerates billing-cycle states for V1 subscriptions, and each constant stores its exact wire
 * string in rawValue.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SubscriptionsV1BillingCycleStatus(val rawValue: String) {
    BILLING_CYCLE_STATUS_UNSPECIFIED("BILLING_CYCLE_STATUS_UNSPECIFIED"),

    BILLING_CYCLE_STATUS_SCHEDULED("BILLING_CYCLE_STATUS_SCHEDULED"),

    BILLING_CYCLE_STATUS_PROCESSING("BILLING_CYCLE_STATUS_PROCESSING"),

    BILLING_CYCLE_STATUS_SUCCEEDED("BILLING_CYCLE_STATUS_SUCCEEDED"),

    BILLING_CYCLE_STATUS_FAILED("BILLING_CYCLE_STATUS_FAILED"),

    /**
     * UNKNOWN__ has a rawValue but is absent from the EnumType value list, which holds only the
     * five named statuses.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SubscriptionsV1BillingCycleStatus",
                listOf("BILLING_CYCLE_STATUS_UNSPECIFIED", "BILLING_CYCLE_STATUS_SCHEDULED",
                "BILLING_CYCLE_STATUS_PROCESSING", "BILLING_CYCLE_STATUS_SUCCEEDED", "BILLING_CYCLE_STATUS_FAILED"))
    }
}
