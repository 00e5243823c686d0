/*
 * Maps the GraphQL String scalar to kotlin.String through one shared descriptor.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    /**
     * The type getter returns this same instance rather than building another descriptor.
     */
    val stringScalarType: CustomScalarType = CustomScalarType("String", "kotlin.String")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = stringScalarType
  }
}
