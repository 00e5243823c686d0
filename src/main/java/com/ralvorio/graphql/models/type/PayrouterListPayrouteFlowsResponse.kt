/*
 * Exposes, through its companion object, a GraphQL object type descriptor that carries only the
 * name PayrouterListPayrouteFlowsResponse.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterListPayrouteFlowsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterListPayrouteFlowsResponse").build()
    }
}
