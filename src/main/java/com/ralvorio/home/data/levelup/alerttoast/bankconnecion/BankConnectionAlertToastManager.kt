package com.ralvorio.home.data.levelup.alerttoast.bankconnecion

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Manages the display of alert toasts related to bank connection status.
 *
 * @param sharedPrefsRepository Repository for shared preferences.
 */
class BankConnectionAlertToastManager(
  internal val sharedPrefsRepository: SharedPrefsRepository
) {

  /**
   * Empty companion, so members can only come from extensions declared on it.
   */
  companion object
}
