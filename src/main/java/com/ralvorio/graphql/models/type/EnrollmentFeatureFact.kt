/*
 * Contains no properties; its companion object builds the ObjectType descriptor named
 * EnrollmentFeatureFact once.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentFeatureFact {
  companion object {
    /**
     * Type for EnrollmentFeatureFact
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentFeatureFact").build()
  }
}
