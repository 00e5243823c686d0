/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsJar; instances carry no
 * data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsJar {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsJar").build()
    }
}
