package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class UInt32 {
  companion object {
    /**
     * Pairs the name "UInt32" with kotlin.UInt, given as a string.
     */
    val uint32Type = CustomScalarType("UInt32", "kotlin.UInt")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = uint32Type
  }
}
