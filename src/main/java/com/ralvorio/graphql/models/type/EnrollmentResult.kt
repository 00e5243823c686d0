/*
 * Holds no data; its companion provides the ObjectType descriptor for EnrollmentResult.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentResult {
  companion object {
    /**
     * Type for EnrollmentResult
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentResult").build()
  }
}
