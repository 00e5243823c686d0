/*
 * Holds only a companion ObjectType that names the V1 billing-cycle type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SubscriptionsV1BillingCycle {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionsV1BillingCycle").build()
    }
}
