/*
 * Provides a name-only schema descriptor for the CashbackOfferItem object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CashbackOfferItem {
  companion object {
    val type = ObjectType.Builder("CashbackOfferItem").build()
  }
}
