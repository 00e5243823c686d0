/*
 * Exposes just a companion ObjectType that names the GraphQL type EnrollmentFlowFact.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentFlowFact {
  companion object {
    /**
     * Type for EnrollmentFlowFact
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentFlowFact").build()
  }
}
