/*
 * Input object whose only required field is targetState; every other field defaults to
 * Optional.Absent and is left unset unless given.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class SyncEnrollmentInput(
  val enrollmentUrn: Optional<String> = Optional.Absent,
  val featureUrn: Optional<String> = Optional.Absent,
  val targetState: EnrollmentStatus,
  val view: Optional<EnrollmentView> = Optional.Absent,
  val etag: Optional<String> = Optional.Absent
)
