package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.z

class OffersMutation {
  companion object {
    val offersMutationOperation: i = i()

    /**
     * This is a second, separate i() instance alongside offersMutationOperation.
     */
    val offersMutationSecondaryOperation: i = i()

    val offersMutationType: z = z("OffersMutation")
  }
}
