package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsBalance; instances carry no
 * data.
 */
class SavingsJarsBalance {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsBalance").build()
    }
}
