/*
 * Has no fields and serves only to expose the ObjectType descriptor named EnrollmentEligibility.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentEligibility {
  companion object {
    /**
     * Type for EnrollmentEligibility
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentEligibility").build()
  }
}
