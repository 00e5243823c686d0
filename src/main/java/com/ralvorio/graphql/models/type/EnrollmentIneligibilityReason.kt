package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentIneligibilityReason is given.
 */
class EnrollmentIneligibilityReason {
  companion object {
    /**
     * Type for EnrollmentIneligibilityReason
     */
    val type: z = z("EnrollmentIneligibilityReason")
  }
}
