/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsEnrollUserResponse;
 * instances carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsEnrollUserResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsEnrollUserResponse").build()
    }
}
