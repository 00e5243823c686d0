/*
 * Single entry point through which navigation events are handed off to be carried out.
 */
package com.ralvorio.linkedaccounts.navigation

internal interface LinkedAccountsNavigator {
  fun navigate(event: LinkedAccountsNavEvent)
}
