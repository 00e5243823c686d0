/*
 * Holds only a companion ObjectType that names the jar-update response type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsUpdateJarResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsUpdateJarResponse").build()
    }
}
