package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SubscriptionsV1BillingCycle {
    companion object {
        /**
         * Built once from the class's own name when the companion first loads.
         */
        val type: z = z("SubscriptionsV1BillingCycle")
    }
}
