/*
 * Holds the Offer schema object type as a shared companion value.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Offer {
  companion object {
    val offerType: ObjectType = ObjectType.Builder("Offer").build()
  }
}
