/*
 * Three boolean flags that split auto-pay by source, secured account or LBA, plus
 * spend-from-earnings.
 */
package com.ralvorio.data.card.models

data class UserSettingsV2(
  val isAutoPayFromSecuredAccountEnabled: Boolean,
  val isAutoPayFromLBAEnabled: Boolean,
  val isSpendFromEarningsEnabled: Boolean,
)
