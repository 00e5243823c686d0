/*
 * Builds a field-less schema descriptor for the BalanceItem object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class BalanceItem {
  companion object {
    val type = ObjectType.Builder("BalanceItem").build()
  }
}
