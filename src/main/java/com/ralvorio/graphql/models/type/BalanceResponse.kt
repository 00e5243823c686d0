package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

class BalanceResponse {
  companion object {
    /**
     * Keep this string and the class name the same when either changes.
     */
    val type = z("BalanceResponse")
  }
}
