package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class JSON {
  companion object {
    /**
     * JSON pairs with kotlin.Any, so any value type is accepted.
     */
    val jsonScalarType: CustomScalarType = CustomScalarType("JSON", "kotlin.Any")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = jsonScalarType
  }
}
