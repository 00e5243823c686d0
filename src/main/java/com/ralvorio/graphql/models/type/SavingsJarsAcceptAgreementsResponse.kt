/*
 * Holds a schema descriptor naming the GraphQL object type SavingsJarsAcceptAgreementsResponse;
 * instances carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsAcceptAgreementsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsAcceptAgreementsResponse").build()
    }
}
