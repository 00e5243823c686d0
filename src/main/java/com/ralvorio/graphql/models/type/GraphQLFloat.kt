package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class GraphQLFloat {
  companion object {
    /**
     * Float is paired with kotlin.Double rather than kotlin.Float.
     */
    val floatScalarType: n = n("Float", "kotlin.Double")
  }
}
