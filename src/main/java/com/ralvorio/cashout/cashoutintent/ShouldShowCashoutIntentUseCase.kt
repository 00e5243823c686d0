package com.ralvorio.cashout.cashoutintent

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider

class ShouldShowCashoutIntentUseCase(
    private val cashoutIntentConfigVars: CashoutIntentConfigVars,
    private val sharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
) {

    /**
     * This empty companion object still lets extension members be declared on the class.
     */
    companion object
}
