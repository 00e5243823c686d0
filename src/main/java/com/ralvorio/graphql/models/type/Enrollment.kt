/*
 * Holds no fields; its companion only describes the GraphQL object type Enrollment.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class Enrollment {
  companion object {
    /**
     * Type for Enrollment
     */
    val type: ObjectType = ObjectType.Builder("Enrollment").build()
  }
}
