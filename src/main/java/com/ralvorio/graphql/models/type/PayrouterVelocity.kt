/*
 * Builds the PayrouterVelocity object type descriptor only after it forces the three velocity
 * member types to initialize.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterVelocity {
    companion object {
        /**
         * This block comes before the type property, so Kotlin runs it first when the companion
         * initializes; the values it reads are thrown away.
         */
        init {
            // Initialize the member types before this type
            PayrouterVelocityUnspecified.type
            PayrouterVelocityStandard.type
            PayrouterVelocityInstant.type
        }

        val type: ObjectType = ObjectType.Builder("PayrouterVelocity").build()
    }
}
