/*
 * Holds the GetCashbackRewardsHistoryResponse schema object type, built once in the companion and
 * exposed as type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetCashbackRewardsHistoryResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GetCashbackRewardsHistoryResponse").build()
  }
}
