/*
 * Pairs two boolean flags, one for auto-pay and one for spending from earnings.
 */
package com.ralvorio.data.card.models

data class UserSettings(
  val isAutoPayEnabled: Boolean,
  val isSpendFromEarningsEnabled: Boolean,
)
