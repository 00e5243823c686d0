package com.ralvorio.cashout.redesign.shared

/**
 * Texts for a transfer speed that is not selected.
 */
data class UnselectedTransferSpeedState(
  val totalText: String,
  val unselectedSpeedDescription: String?,
  val unselectedTransferSpeedSpeedFeePlaceholder: String?,
  val unselectedTransferSpeedPlaceholder: String?,
  val unselectedTransferSpeedFeeDescriptionPlaceholder: String?,
)
