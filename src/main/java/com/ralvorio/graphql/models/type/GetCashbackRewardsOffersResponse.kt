/*
 * Holds the GetCashbackRewardsOffersResponse schema object type, built once when the companion
 * first initializes and shared afterwards.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class GetCashbackRewardsOffersResponse {
  companion object {
    val getCashbackRewardsOffersResponseType: ObjectType =
        ObjectType.Builder("GetCashbackRewardsOffersResponse").build()
  }
}
