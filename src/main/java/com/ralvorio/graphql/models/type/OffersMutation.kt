package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

class OffersMutation {
  companion object {
    val offersMutationOperation: i = i()

    /**
     * This is a second, separate i() instance alongside offersMutationOperation.
     */
    val offersMutationSecondaryOperation: i = i()

    val type: ObjectType = ObjectType.Builder("OffersMutation").build()
  }
}
