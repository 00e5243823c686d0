package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
  companion object {
    /**
     * Int pairs with kotlin.Int, so values are limited to 32 bits.
     */
    val intScalarType: CustomScalarType = CustomScalarType("Int", "kotlin.Int")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = intScalarType
  }
}
