/*
 * Holds the GetCashbackRewardsCardDetailResponse schema object type, built once in the companion
 * and exposed as type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetCashbackRewardsCardDetailResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("GetCashbackRewardsCardDetailResponse").build()
  }
}
