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
   * True when no dismissal is stored or more than the configured cooldown has passed since the
   * last one.
   */
  fun canShowToast(): Boolean {
    val lastDismissTimestamp = sharedPrefsRepository.getLong(BASH_ALERT_TOAST_DISMISSED, 0)
    return clockProvider.getClock().millis() - lastDismissTimestamp >
        configVars.reminderCoolDownPeriodInDays * 86_400_000L
  }

  fun alertToastDismissed() {
    sharedPrefsRepository.putLong(BASH_ALERT_TOAST_DISMISSED, clockProvider.getClock().millis())
  }

  companion object {
    const val BASH_ALERT_TOAST_DISMISSED = "bash_alert_toast_dismissed"
  }
}
