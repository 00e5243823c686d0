/*
 * Carries no data; the companion builds an ObjectType for the schema name EnrollmentEligible.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentEligible {
  companion object {
    /**
     * Type for EnrollmentEligible
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentEligible").build()
  }
}
