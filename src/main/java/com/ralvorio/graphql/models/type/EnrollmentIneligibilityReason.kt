/*
 * Has no instance fields; the companion supplies an ObjectType descriptor carrying the name
 * EnrollmentIneligibilityReason.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentIneligibilityReason {
  companion object {
    /**
     * Type for EnrollmentIneligibilityReason
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentIneligibilityReason").build()
  }
}
