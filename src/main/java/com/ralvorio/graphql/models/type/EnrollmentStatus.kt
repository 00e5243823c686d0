/*
 * Names the enrollment states as constants whose rawValue is each constant's own name, in the same
 * order the companion's type lists them.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class EnrollmentStatus(val rawValue: String) {
  ENROLLMENT_STATUS_UNSPECIFIED("ENROLLMENT_STATUS_UNSPECIFIED"),

  NOT_ENROLLED("NOT_ENROLLED"),

  ENROLLING("ENROLLING"),

  ENROLLED("ENROLLED"),

  SUSPENDED("SUSPENDED"),

  OFFBOARDING("OFFBOARDING"),

  UNENROLLED("UNENROLLED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * The descriptor lists seven names, every constant except UNKNOWN__, so that fallback is not
   * part of the type.
   */
  companion object {
    /**
     * Type for EnrollmentStatus
     */
    val type: EnumType = EnumType(
      "EnrollmentStatus",
      listOf(
          "ENROLLMENT_STATUS_UNSPECIFIED",
          "NOT_ENROLLED",
          "ENROLLING",
          "ENROLLED",
          "SUSPENDED",
          "OFFBOARDING",
          "UNENROLLED"
        )
    )
  }
}
