/*
 * Screens that can be tracked, each with the name reported to analytics.
 */
package com.ralvorio.linkedaccounts.tracking

internal enum class LinkedAccountsScreen(val screenName: String) {
  LANDING("Linked accounts")
}
