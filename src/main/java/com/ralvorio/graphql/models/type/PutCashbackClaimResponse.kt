/*
 * Holds a schema descriptor naming the GraphQL object type PutCashbackClaimResponse; instances
 * carry no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PutCashbackClaimResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("PutCashbackClaimResponse").build()
    }
}
