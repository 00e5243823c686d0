/*
 * Holds the arguments of the CheckEnrollmentInput GraphQL input object, with equals, hashCode and
 * toString based on the values of its four fields. targetState is the only field without an Absent
 * default, so it must always be given.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class CheckEnrollmentInput(
  val enrollmentUrn: Optional<String?> = Optional.Absent,
  val featureUrn: Optional<String?> = Optional.Absent,
  val targetState: EnrollmentStatus,
  val view: Optional<EnrollmentView?> = Optional.Absent
) {
  /**
   * Optional fields compare by state, so an Absent field does not equal one set to a present null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CheckEnrollmentInput) return false

    if (enrollmentUrn != other.enrollmentUrn) return false
    if (featureUrn != other.featureUrn) return false
    if (targetState != other.targetState) return false
    if (view != other.view) return false

    return true
  }

  override fun hashCode(): Int {
    var result = enrollmentUrn.hashCode()
    result = 31 * result + featureUrn.hashCode()
    result = 31 * result + targetState.hashCode()
    result = 31 * result + view.hashCode()
    return result
  }

  override fun toString(): String =
      "CheckEnrollmentInput(enrollmentUrn=$enrollmentUrn, featureUrn=$featureUrn, targetState=$targetState, view=$view)"
}
