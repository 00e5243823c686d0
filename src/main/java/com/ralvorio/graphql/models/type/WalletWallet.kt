package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class WalletWallet {
  companion object {
    /**
     * The string passed here is exactly this class's own name.
     */
    val walletWalletType = z("WalletWallet")
  }
}
