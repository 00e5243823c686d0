/*
 * Only describes a type: the companion builds an ObjectType named EnrollmentIneligible, with no
 * fields.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class EnrollmentIneligible {
  companion object {
    /**
     * Type for EnrollmentIneligible
     */
    val type: ObjectType = ObjectType.Builder("EnrollmentIneligible").build()
  }
}
