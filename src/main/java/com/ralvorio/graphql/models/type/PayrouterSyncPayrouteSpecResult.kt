/*
 * Exposes, through its companion object, an object type descriptor named
 * PayrouterSyncPayrouteSpecResult.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PayrouterSyncPayrouteSpecResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("PayrouterSyncPayrouteSpecResult").build()
    }
}
