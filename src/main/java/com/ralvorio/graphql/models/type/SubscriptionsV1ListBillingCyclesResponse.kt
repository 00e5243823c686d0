/*
 * Holds only a companion ObjectType that names the list-billing-cycles response type in the
 * schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SubscriptionsV1ListBillingCyclesResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SubscriptionsV1ListBillingCyclesResponse").build()
    }
}
