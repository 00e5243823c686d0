package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * This holds only a type name and the definitions of its two fields' input arguments.
 */
class PayrouterMutation {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterMutation").build()
        val variables: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

        val responseFields: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
    }
}
