/*
 * Exposes, through its companion object, an object type descriptor named PayrouterPayrouteFlow.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterPayrouteFlow {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterPayrouteFlow").build()
    }
}
