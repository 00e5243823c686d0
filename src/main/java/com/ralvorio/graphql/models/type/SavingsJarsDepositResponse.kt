/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsDepositResponse; instances
 * carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsDepositResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsDepositResponse").build()
    }
}
