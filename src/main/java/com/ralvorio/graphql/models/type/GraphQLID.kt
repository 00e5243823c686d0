package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class GraphQLID {
  companion object {
    /**
     * ID pairs with kotlin.String, the same Kotlin type that String uses.
     */
    val idScalarType: n = n("ID", "kotlin.String")
  }
}
