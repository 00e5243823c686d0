/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsTransaction; instances carry
 * no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsTransaction {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsTransaction").build()
    }
}
