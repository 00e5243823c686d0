package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentEligible is given.
 */
class EnrollmentEligible {
  companion object {
    /**
     * Type for EnrollmentEligible
     */
    val type: z = z("EnrollmentEligible")
  }
}
