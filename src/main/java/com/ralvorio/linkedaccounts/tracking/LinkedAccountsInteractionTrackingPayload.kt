/*
 * Pairs an interaction with its optional analytics properties, which default to none.
 */
package com.ralvorio.linkedaccounts.tracking

internal data class LinkedAccountsInteractionTrackingPayload(
  val linkedAccountsInteraction: LinkedAccountsInteraction,
  val params: Map<String, Any?> = emptyMap()
)
