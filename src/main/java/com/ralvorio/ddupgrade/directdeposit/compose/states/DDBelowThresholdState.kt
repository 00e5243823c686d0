/*
 * Immutable screen state that starts out loading, with blank amount and account strings and both
 * copied indicators hidden.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.states

public data class DDBelowThresholdState(
  public val loading: Boolean = true,
  public val ddThresholdAmount: String = "",
  public val routingNumber: String = "",
  public val accountNumber: String = "",
  public val showRoutingNumberCopied: Boolean = false,
  public val showAccountNumberCopied: Boolean = false,
)
