/*
 * Exposes, through its companion object, an object type descriptor that carries only the name
 * PayrouterListPayrouteSpecsResponse.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterListPayrouteSpecsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterListPayrouteSpecsResponse").build()
    }
}
