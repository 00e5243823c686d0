package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SubscriptionsV1ListBillingCyclesResponse {
    companion object {
        /**
         * Instances carry no data; the companion's type value is all there is.
         */
        val type: z = z("SubscriptionsV1ListBillingCyclesResponse")
    }
}
