/*
 * Input value with platform and app version, where userSessionId defaults to Optional.Absent when
 * not given.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

data class OfferClientContext(
  val platform: ClientPlatform,
  val appVersion: String,
  val userSessionId: Optional<String?> = Optional.Absent
)
