/*
 * Maps the GraphQL Float scalar to kotlin.Double through one shared descriptor.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * The type getter returns this same instance rather than building another descriptor.
     */
    val floatScalarType: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = floatScalarType
  }
}
