/*
 * Trackable UI elements on the linked accounts screens, each mapped to the element name that is
 * sent to analytics.
 */
package com.ralvorio.linkedaccounts.tracking

internal enum class LinkedAccountsInteraction(val elementName: String) {
  BACK("Back"),
  THREE_DOT_MENU_BANK("3 dot-menu"),
  EDIT_DEBIT_CARD("Edit debit card"),
  RECONNECT_BANK("Reconnect bank"),
  UPDATE_DIRECT_DEPOSIT_BANK("Update direct deposit"),
  /**
   * Shares its elementName with THREE_DOT_MENU_BANK, so analytics cannot tell the two apart by
   * name alone. The same holds for the direct deposit and connect pairs.
   */
  THREE_DOT_MENU_MANUAL("3 dot-menu"),
  CONNECT_BANK_ACCOUNT_MANUAL("Connect bank account"),
  UPDATE_DIRECT_DEPOSIT_MANUAL("Update direct deposit"),
  CONNECT_BANK_ACCOUNT_PAPER("Connect bank account"),
  REFRESH("Refresh")
}
