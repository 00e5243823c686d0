/*
 * Holds a schema descriptor naming the GraphQL object type PromotionPlacement; instances carry no
 * data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PromotionPlacement {
    companion object {
        val type: ObjectType = ObjectType.Builder("PromotionPlacement").build()
    }
}
