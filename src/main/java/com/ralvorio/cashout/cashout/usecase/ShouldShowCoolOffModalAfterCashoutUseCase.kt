package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider

/**
 * The cool-off modal shows while the config is on and the last cash out (its time kept in the
 * cash-out prefs, -1 when there was none) lies within the configured cool-off time.
 */
class ShouldShowCoolOffModalAfterCashoutUseCase(
    private val coolOffAfterCashoutConfigVars: CoolOffAfterCashoutConfigVars,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider
    ) {
    operator fun invoke(): Boolean {
        val lastCashoutTimeInMs = cashOutSharedPrefs.lastCashoutTimeInMs
        if (!coolOffAfterCashoutConfigVars.enabled || lastCashoutTimeInMs < 0) {
            return false
        }
        return clockProvider.clock.millis() - lastCashoutTimeInMs < coolOffAfterCashoutConfigVars.coolOffTimeInMs
    }
}
