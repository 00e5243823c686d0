/*
 * Events the legal options screen emits; the view model sends only OnGoBack and OnClose, and each
 * of the three selection events carries a url.
 */
package com.ralvorio.settings.legal.earnincard

sealed interface LegalOptionsEvents {

  /**
   * Sent when the back arrow is tapped
   */
  object OnGoBack : LegalOptionsEvents
  /**
   * Sent when the close control is tapped.
   */
  object OnClose : LegalOptionsEvents

  data class OnLegalOptionSelected(val url: String) : LegalOptionsEvents

  data class OnRalvoRioCardOptionSelected(val url: String) : LegalOptionsEvents

  data class OnDepositAccountOptionSelected(val url: String) : LegalOptionsEvents
}
