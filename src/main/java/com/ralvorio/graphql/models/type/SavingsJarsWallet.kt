package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SavingsJarsWallet {
    companion object {
        /**
         * No instance state; only the companion exposes this type value.
         */
        val type: z = z("SavingsJarsWallet")
    }
}
