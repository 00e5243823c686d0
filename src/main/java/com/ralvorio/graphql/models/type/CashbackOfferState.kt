package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Cashback Offer states.
 */
class CashbackOfferState {
  /**
   * Unlike the enums in this package, this holds no constants, only a name string.
   */
  companion object {
    val type = z("CashbackOfferState")
  }
}
