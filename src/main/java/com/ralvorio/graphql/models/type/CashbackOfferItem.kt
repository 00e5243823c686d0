package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class CashbackOfferItem {
  companion object {
    /**
     * Keep this string identical to the class name when renaming.
     */
    val type = z("CashbackOfferItem")
  }
}
