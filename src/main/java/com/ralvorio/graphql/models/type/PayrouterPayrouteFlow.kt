package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * The schema name is a literal string and must be edited separately from the class name.
 */
class PayrouterPayrouteFlow {
    companion object {
        val type: z = z("PayrouterPayrouteFlow")
    }
}
