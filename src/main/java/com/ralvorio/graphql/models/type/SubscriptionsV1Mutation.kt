/*
 * Names the V1 subscriptions mutation type in the schema and defines an argument called input.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class SubscriptionsV1Mutation {
    companion object {
        /**
         * Built with only its name set.
         */
        val emptyVariables: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val type: ObjectType = ObjectType.Builder("SubscriptionsV1Mutation").build()
    }
}
