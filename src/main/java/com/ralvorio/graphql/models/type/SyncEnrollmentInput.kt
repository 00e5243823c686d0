package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.C
import com.apollographql.apollo.api.E

/**
 * Only targetState has no default, so every caller must supply it.
 */
data class SyncEnrollmentInput(
  val enrollmentUrn: E<String> = C.a,
  val featureUrn: E<String> = C.a,
  val targetState: EnrollmentStatus,
  val view: E<EnrollmentView> = C.a,
  val etag: E<String> = C.a
)
