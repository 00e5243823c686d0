package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentResult is defined.
 */
class EnrollmentResult {
  companion object {
    /**
     * Type for EnrollmentResult
     */
    val type: z = z("EnrollmentResult")
  }
}
