/*
 * Declares no members beyond a companion ObjectType built from the type name EnrollmentTransition.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentTransition {
  companion object {
    /**
     * Type for EnrollmentTransition
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentTransition").build()
  }
}
