package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class Int64 {
  companion object {
    /**
     * Int64 pairs with kotlin.Long, which holds values beyond the kotlin.Int range.
     */
    val int64ScalarType: n = n("Int64", "kotlin.Long")
  }
}
