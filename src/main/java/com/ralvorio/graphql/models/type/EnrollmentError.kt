package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentError is defined.
 */
class EnrollmentError {
  companion object {
    /**
     * Type for EnrollmentError
     */
    val type: z = z("EnrollmentError")
  }
}
