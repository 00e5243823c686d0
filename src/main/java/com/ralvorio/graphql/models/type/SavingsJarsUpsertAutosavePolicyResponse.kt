package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SavingsJarsUpsertAutosavePolicyResponse {
    companion object {
        /**
         * Instances carry no data; the companion's type value is all there is.
         */
        val type: z = z("SavingsJarsUpsertAutosavePolicyResponse")
    }
}
