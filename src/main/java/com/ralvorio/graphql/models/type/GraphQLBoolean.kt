/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean through one shared descriptor.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    /**
     * The type getter returns this same instance, so both names give one object.
     */
    val booleanScalarType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = booleanScalarType
  }
}
