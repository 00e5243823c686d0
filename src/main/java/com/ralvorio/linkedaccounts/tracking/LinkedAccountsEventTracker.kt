/*
 * Analytics contract for the linked accounts screens: screen views, element interactions, and a
 * summary of the accounts shown.
 */
package com.ralvorio.linkedaccounts.tracking

import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

internal interface LinkedAccountsEventTracker {
  fun trackScreenView(screen: LinkedAccountsScreen)
  fun trackInteraction(
    screen: LinkedAccountsScreen,
    interaction: LinkedAccountsInteraction,
    params: Map<String, Any?> = emptyMap()
  )

  fun trackAccounts(linkedAccounts: List<LinkedAccountScreenModel>)
}
