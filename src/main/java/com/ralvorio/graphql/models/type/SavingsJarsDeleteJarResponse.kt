package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * The companion holds this class's name string; instances are empty.
 */
class SavingsJarsDeleteJarResponse {
    companion object {
        val type: z = z("SavingsJarsDeleteJarResponse")
    }
}
