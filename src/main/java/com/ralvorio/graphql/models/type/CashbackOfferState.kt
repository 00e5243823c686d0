/*
 * Builds a name-only schema descriptor for the CashbackOfferState GraphQL object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Cashback Offer states.
 */
class CashbackOfferState {
  companion object {
    val type = ObjectType.Builder("CashbackOfferState").build()
  }
}
