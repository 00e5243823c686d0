package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class WalletQuery {
  companion object {
    /**
     * The string passed here is exactly this class's own name.
     */
    val walletQueryType = ObjectType.Builder("WalletQuery").build()
  }
}
