/*
 * Holds a schema descriptor naming the GraphQL object type PromotionLayoutPolicy; instances carry
 * no data.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class PromotionLayoutPolicy {
    companion object {
        val type: ObjectType = ObjectType.Builder("PromotionLayoutPolicy").build()
    }
}
