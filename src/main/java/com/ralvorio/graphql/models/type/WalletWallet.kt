package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class WalletWallet {
  companion object {
    /**
     * The string passed here is exactly this class's own name.
     */
    val walletWalletType = ObjectType.Builder("WalletWallet").build()
  }
}
