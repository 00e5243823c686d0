package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * There is no instance state; only the companion name value exists.
 */
class SavingsJarsTransaction {
    companion object {
        val type: z = z("SavingsJarsTransaction")
    }
}
