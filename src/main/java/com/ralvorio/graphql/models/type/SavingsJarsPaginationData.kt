/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsPaginationData; instances
 * carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsPaginationData {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsPaginationData").build()
    }
}
