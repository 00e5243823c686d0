package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SubscriptionsV1Money {
    companion object {
        /**
         * The string passed here spells the class name exactly.
         */
        val type: z = z("SubscriptionsV1Money")
    }
}
