package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    /**
     * ID pairs with kotlin.String, the same Kotlin type that String uses.
     */
    val idScalarType: CustomScalarType = CustomScalarType("ID", "kotlin.String")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = idScalarType
  }
}
