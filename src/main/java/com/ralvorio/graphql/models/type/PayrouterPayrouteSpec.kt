/*
 * Exposes, through its companion object, an object type descriptor named PayrouterPayrouteSpec.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterPayrouteSpec {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterPayrouteSpec").build()
    }
}
