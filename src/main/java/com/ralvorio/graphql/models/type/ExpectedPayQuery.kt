package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

class ExpectedPayQuery {
  companion object {
    /**
     * Type for ExpectedPayQuery
     */
    val type: ObjectType = ObjectType.Builder("ExpectedPayQuery").build()

    /**
     * Built with no arguments; this companion has no emptyVariables counterpart.
     */
    val defaultVariables: i = i()
  }
}
