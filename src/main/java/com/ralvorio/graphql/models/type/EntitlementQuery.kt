package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.ObjectType

/**
 * Has no fields; holds the type name and two variable sets.
 */
class EntitlementQuery {
  companion object {
    /**
     * Type for EntitlementQuery
     */
    val type: ObjectType = ObjectType.Builder("EntitlementQuery").build()

    /**
     * emptyVariables and defaultVariables are separate instances, each built with no arguments.
     */
    val emptyVariables: i = i()

    val defaultVariables: i = i()
  }
}
