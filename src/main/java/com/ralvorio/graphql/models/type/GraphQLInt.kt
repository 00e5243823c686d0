package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class GraphQLInt {
  companion object {
    /**
     * Int pairs with kotlin.Int, so values are limited to 32 bits.
     */
    val intScalarType: n = n("Int", "kotlin.Int")
  }
}
