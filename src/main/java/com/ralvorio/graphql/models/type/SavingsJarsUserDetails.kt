package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SavingsJarsUserDetails {
    companion object {
        /**
         * The string passed here spells the class name exactly.
         */
        val type: z = z("SavingsJarsUserDetails")
    }
}
