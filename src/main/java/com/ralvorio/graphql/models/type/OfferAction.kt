package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class OfferAction {
  companion object {
    /**
     * This string must stay identical to the class name.
     */
    val offerActionType: z = z("OfferAction")
  }
}
