package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.Optional

/**
 * Only targetState has no default, so every caller must supply it.
 */
data class SyncEnrollmentInput(
  val enrollmentUrn: Optional<String> = C.a,
  val featureUrn: Optional<String> = C.a,
  val targetState: EnrollmentStatus,
  val view: Optional<EnrollmentView> = C.a,
  val etag: Optional<String> = C.a
)
