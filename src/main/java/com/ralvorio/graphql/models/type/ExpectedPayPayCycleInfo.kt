/*
 * Carries no instance data, only a companion ObjectType built for the name
 * ExpectedPayPayCycleInfo.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class ExpectedPayPayCycleInfo {
  companion object {
    /**
     * Type for ExpectedPayPayCycleInfo
     */
    val type: ObjectType = ObjectType.Builder("ExpectedPayPayCycleInfo").build()
  }
}
