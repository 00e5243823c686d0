package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

/**
 * This holds only a type name and two i() values built with no arguments.
 */
class PayrouterQuery {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterQuery").build()
        val variables: i = i()

        val responseFields: i = i()
    }
}
