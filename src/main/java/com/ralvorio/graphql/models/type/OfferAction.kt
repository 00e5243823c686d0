/*
 * Holds the OfferAction schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class OfferAction {
  companion object {
    val offerActionType: ObjectType = ObjectType.Builder("OfferAction").build()
  }
}
