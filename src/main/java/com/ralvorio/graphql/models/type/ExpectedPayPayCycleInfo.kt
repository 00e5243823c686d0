package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for ExpectedPayPayCycleInfo is given.
 */
class ExpectedPayPayCycleInfo {
  companion object {
    /**
     * Type for ExpectedPayPayCycleInfo
     */
    val type: z = z("ExpectedPayPayCycleInfo")
  }
}
