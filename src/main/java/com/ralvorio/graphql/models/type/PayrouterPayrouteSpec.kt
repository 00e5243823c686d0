package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * The type name string is independent of the Kotlin class name.
 */
class PayrouterPayrouteSpec {
    companion object {
        val type: z = z("PayrouterPayrouteSpec")
    }
}
