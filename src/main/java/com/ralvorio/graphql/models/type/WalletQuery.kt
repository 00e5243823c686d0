/*
 * Shares one ObjectType descriptor named WalletQuery, built with no interfaces.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class WalletQuery {
  companion object {
    val type = ObjectType.Builder("WalletQuery").build()
  }
}
