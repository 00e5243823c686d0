/*
 * Enumerates V1 subscription lifecycle states, pairing each constant with the identical string in
 * rawValue.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SubscriptionsV1SubscriptionStatus(val rawValue: String) {
    SUBSCRIPTION_STATUS_UNSPECIFIED("SUBSCRIPTION_STATUS_UNSPECIFIED"),

    SUBSCRIPTION_STATUS_ACTIVE("SUBSCRIPTION_STATUS_ACTIVE"),

    SUBSCRIPTION_STATUS_CANCELED("SUBSCRIPTION_STATUS_CANCELED"),

    SUBSCRIPTION_STATUS_GRACE_PERIOD("SUBSCRIPTION_STATUS_GRACE_PERIOD"),

    SUBSCRIPTION_STATUS_TERMINATED("SUBSCRIPTION_STATUS_TERMINATED"),

    /**
     * Kept out of the EnumType list below, which names only the five SUBSCRIPTION_STATUS values
     * from the schema.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SubscriptionsV1SubscriptionStatus",
                listOf("SUBSCRIPTION_STATUS_UNSPECIFIED", "SUBSCRIPTION_STATUS_ACTIVE", "SUBSCRIPTION_STATUS_CANCELED",
                "SUBSCRIPTION_STATUS_GRACE_PERIOD", "SUBSCRIPTION_STATUS_TERMINATED"))
    }
}
