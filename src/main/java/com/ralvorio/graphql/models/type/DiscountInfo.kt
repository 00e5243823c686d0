package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for DiscountInfo is defined.
 */
class DiscountInfo {
  companion object {
    /**
     * Type for DiscountInfo
     */
    val type: z = z("DiscountInfo")
  }
}
