package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * This holds only a type name and the definitions of its two fields' input arguments.
 */
class PayrouterQuery {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterQuery").build()
        val listPayrouteFlowsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val listPayrouteSpecsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    }
}
