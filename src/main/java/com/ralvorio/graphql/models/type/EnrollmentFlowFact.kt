package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentFlowFact is given.
 */
class EnrollmentFlowFact {
  companion object {
    /**
     * Type for EnrollmentFlowFact
     */
    val type: z = z("EnrollmentFlowFact")
  }
}
