package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SubscriptionsV1ListSubscriptionsResponse {
    companion object {
        /**
         * Holds nothing but this type value, named after the class itself.
         */
        val type: z = z("SubscriptionsV1ListSubscriptionsResponse")
    }
}
