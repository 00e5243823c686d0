/*
 * Holds only an ObjectType descriptor naming the GraphQL type DiscountInfo, with no fields.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class DiscountInfo {
  companion object {
    /**
     * Type for DiscountInfo
     */
    val type: ObjectType = ObjectType.Builder("DiscountInfo").build()
  }
}
