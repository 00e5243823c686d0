/*
 * Exposes, through its companion object, an object type descriptor named PayrouterVelocityInstant.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterVelocityInstant {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterVelocityInstant").build()
    }
}
