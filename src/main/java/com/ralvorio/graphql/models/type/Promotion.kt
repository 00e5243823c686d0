/*
 * Exposes, through its companion object, an object type descriptor named Promotion.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Promotion {
    companion object {
        val type: ObjectType = ObjectType.Builder("Promotion").build()
    }
}
