/*
 * Contract for the tile's tunable limits, which CardActivationTileRepositoryImpl reads again on
 * every call instead of storing them.
 */
package com.ralvorio.data.card.repos.activationtile

interface CardActivationTileConfigVars {
  val isActivationBoostTileEnabled: Boolean
  val cardActivationThresholdInHours: Int
  val cardActivationSupportEnabledThresholdInHours: Int
  val cardActivationTileDisplayDaysThreshold: Int
  val cardActivationTileMaxDismissalCount: Int
}
