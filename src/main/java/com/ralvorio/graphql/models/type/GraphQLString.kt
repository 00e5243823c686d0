package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.n

class GraphQLString {
  companion object {
    /**
     * The String scalar pairs with kotlin.String, and ID shares that Kotlin type.
     */
    val stringScalarType: n = n("String", "kotlin.String")
  }
}
