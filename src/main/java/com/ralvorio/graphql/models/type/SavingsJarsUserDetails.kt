/*
 * Holds only a companion ObjectType that names the user-details type in the schema.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class SavingsJarsUserDetails {
    companion object {
        val type: ObjectType = ObjectType.Builder("SavingsJarsUserDetails").build()
    }
}
