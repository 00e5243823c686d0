package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.z

class SubscriptionsV1Mutation {
    companion object {
        /**
         * Created once and shared by every caller through the companion object.
         */
        val emptyVariables: i = i()

        val type: z = z("SubscriptionsV1Mutation")
    }
}
