package com.ralvorio.home.data.levelup.alerttoast.bashreenroll

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider

/**
 * Manages the Balance Shield alert toast.
 */
class BashAlertToastManager(
  private val sharedPrefsRepository: SharedPrefsRepository,
  private val configVars: BashAlertToastConfigVars,
  private val clockProvider: ClockProvider,
) {

  /**
   * Empty companion, so members can only come from extensions declared on it.
   */
  companion object
}
