/*
 * Holds only a companion ObjectType that names the V1 subscription type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SubscriptionsV1Subscription {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionsV1Subscription").build()
    }
}
