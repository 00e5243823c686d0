package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class GetCashbackRewardsOffersResponse {
  companion object {
    /**
     * The string repeats the class name exactly, so keep them in step.
     */
    val getCashbackRewardsOffersResponseType: z =
        z("GetCashbackRewardsOffersResponse")
  }
}
