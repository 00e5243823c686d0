/*
 * Declares no fields, only a companion ObjectType descriptor for the type EnrollmentError.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentError {
  companion object {
    /**
     * Type for EnrollmentError
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentError").build()
  }
}
