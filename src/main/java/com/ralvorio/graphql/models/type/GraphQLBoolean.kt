package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class GraphQLBoolean {
  companion object {
    /**
     * This pairs the schema scalar Boolean with kotlin.Boolean, given as a string.
     */
    val booleanScalarType: n = n("Boolean", "kotlin.Boolean")
  }
}
