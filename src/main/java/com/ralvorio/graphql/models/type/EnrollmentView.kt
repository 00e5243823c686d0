/*
 * Enumerates the three enrollment view levels, unspecified, basic and full, each storing its own
 * name as rawValue.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class EnrollmentView(val rawValue: String) {
  ENROLLMENT_VIEW_UNSPECIFIED("ENROLLMENT_VIEW_UNSPECIFIED"),

  ENROLLMENT_VIEW_BASIC("ENROLLMENT_VIEW_BASIC"),

  ENROLLMENT_VIEW_FULL("ENROLLMENT_VIEW_FULL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Only the three schema names go into the EnumType; UNKNOWN__ is left out.
   */
  companion object {
    /**
     * Type for EnrollmentView
     */
    val type: EnumType = EnumType(
      "EnrollmentView",
      listOf(
          "ENROLLMENT_VIEW_UNSPECIFIED",
          "ENROLLMENT_VIEW_BASIC",
          "ENROLLMENT_VIEW_FULL"
        )
    )
  }
}
