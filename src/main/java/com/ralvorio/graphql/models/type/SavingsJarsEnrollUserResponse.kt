package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Only the companion name value exists here; there is no instance state.
 */
class SavingsJarsEnrollUserResponse {
    companion object {
        val type: z = z("SavingsJarsEnrollUserResponse")
    }
}
