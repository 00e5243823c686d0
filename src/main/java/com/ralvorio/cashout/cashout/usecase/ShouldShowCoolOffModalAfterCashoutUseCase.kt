package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider

/**
 * Keeps config vars, cash-out prefs and a clock as private properties, with no members declared.
 */
class ShouldShowCoolOffModalAfterCashoutUseCase(
    private val coolOffAfterCashoutConfigVars: CoolOffAfterCashoutConfigVars,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider
    )
