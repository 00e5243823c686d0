package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class GetCashbackRewardsCardDetailResponse {
  companion object {
    /**
     * Keep this string identical to the class name when renaming either one.
     */
    val getCashbackRewardsCardDetailResponseType: z =
        z("GetCashbackRewardsCardDetailResponse")
  }
}
