/*
 * Provides a name-only schema descriptor for the BalanceResponse object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class BalanceResponse {
  companion object {
    val type = ObjectType.Builder("BalanceResponse").build()
  }
}
