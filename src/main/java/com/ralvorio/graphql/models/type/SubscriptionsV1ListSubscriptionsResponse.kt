/*
 * Holds only a companion ObjectType that names the list-subscriptions response type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SubscriptionsV1ListSubscriptionsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionsV1ListSubscriptionsResponse").build()
    }
}
