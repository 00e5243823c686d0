/*
 * Holds a schema descriptor naming the root GraphQL Query object type; instances carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Query {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Query").build()
    }
}
