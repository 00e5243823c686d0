package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class SavingsJarsWithdrawResponse {
    companion object {
        /**
         * The class has no members beyond this companion type value.
         */
        val type: z = z("SavingsJarsWithdrawResponse")
    }
}
