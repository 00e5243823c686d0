package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * There are no instance fields; only the companion name value exists.
 */
class SavingsJarsCreateJarResponse {
    companion object {
        val type: z = z("SavingsJarsCreateJarResponse")
    }
}
