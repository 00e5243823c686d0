package com.ralvorio.home.data.levelup.alerttoast.bankconnecion

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the debug override for the bank connection alert toast. `null` means no override is set.
 */
object BankConnectionAlertToastDebugOverride {

  private val overrideOptions = ArrayList<BankConnectionAlertToastType>()

  /**
   * As a StateFlow, collectors see only the latest override, and setting an equal value again
   * emits nothing.
   */
  val overrideFlow: MutableStateFlow<
      BankConnectionAlertToastType?
      > = MutableStateFlow(null)
}
