package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Only the schema type name is held here, as a literal string.
 */
class Promotion {
    companion object {
        val type: z = z("Promotion")
    }
}
