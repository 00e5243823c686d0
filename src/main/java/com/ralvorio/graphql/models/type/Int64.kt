package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class Int64 {
  companion object {
    /**
     * Int64 pairs with kotlin.Long, which holds values beyond the kotlin.Int range.
     */
    val int64ScalarType: CustomScalarType = CustomScalarType("Int64", "kotlin.Long")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = int64ScalarType
  }
}
