/*
 * Declares a field-less schema descriptor for the BalancesResponse object type.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class BalancesResponse {
  companion object {
    val type = ObjectType.Builder("BalancesResponse").build()
  }
}
