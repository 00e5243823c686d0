package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class JSON {
  companion object {
    /**
     * JSON pairs with kotlin.Any, so any value type is accepted.
     */
    val jsonScalarType: n = n("JSON", "kotlin.Any")
  }
}
