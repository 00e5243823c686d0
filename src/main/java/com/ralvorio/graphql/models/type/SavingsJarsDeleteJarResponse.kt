/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsDeleteJarResponse; instances
 * carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsDeleteJarResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsDeleteJarResponse").build()
    }
}
