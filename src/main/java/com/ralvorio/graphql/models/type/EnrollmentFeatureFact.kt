package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentFeatureFact is given.
 */
class EnrollmentFeatureFact {
  companion object {
    /**
     * Type for EnrollmentFeatureFact
     */
    val type: z = z("EnrollmentFeatureFact")
  }
}
