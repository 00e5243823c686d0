/*
 * Request model whose three fields all default to null, so any of them may be left out when it is
 * built.
 */
package com.ralvorio.data.card.models

data class UpdateCardUserSettingsRequestV2(
  val termsOfService: List<CardTermsOfService>? = null,
  val nullableUserSettings: NullableUserSettingsV2? = null,
  val acceptedTermsVersion: Int? = null,
)
