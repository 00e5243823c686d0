package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.z

/**
 * Has no fields; only the companion type name for EnrollmentIneligible is given.
 */
class EnrollmentIneligible {
  companion object {
    /**
     * Type for EnrollmentIneligible
     */
    val type: z = z("EnrollmentIneligible")
  }
}
