/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsCreateJarResponse; instances
 * carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsCreateJarResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsCreateJarResponse").build()
    }
}
