/*
 * Holds only a companion ObjectType that names this transactions response type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsTransactionsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsTransactionsResponse").build()
    }
}
