/*
 * Bundles one UserSettingsV2 with a list of CardSummary entries.
 */
package com.ralvorio.data.card.models

data class UserSettingsResponseV2(
  val userSettings: UserSettingsV2,
  val cards: List<CardSummary>,
)
