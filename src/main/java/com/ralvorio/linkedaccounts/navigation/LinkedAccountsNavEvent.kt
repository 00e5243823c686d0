/*
 * Sealed set of navigation requests, one object per destination or action, with no payload.
 */
package com.ralvorio.linkedaccounts.navigation

internal sealed class LinkedAccountsNavEvent {
  data object Exit : LinkedAccountsNavEvent()
  data object GoBack : LinkedAccountsNavEvent()
  data object GoToEntryScreen : LinkedAccountsNavEvent()
  data object LaunchSupportChat : LinkedAccountsNavEvent()
}
