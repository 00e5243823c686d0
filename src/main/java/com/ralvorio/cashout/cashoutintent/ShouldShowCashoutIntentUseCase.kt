package com.ralvorio.cashout.cashoutintent

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider

class ShouldShowCashoutIntentUseCase(
    private val cashoutIntentConfigVars: CashoutIntentConfigVars,
    private val sharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
) {

    /**
     * The intent sheet asks returning users what a cash out of some amount is for, at most once a
     * day: TrackCashoutIntentLastViewedUseCase stores when it was last seen (-1: never).
     */
    operator fun invoke(cashOutAmount: Cents, isFirstCashout: Boolean): Boolean {
        val lastViewed = sharedPrefs.lastCashoutIntentViewed
        val now = clockProvider.clock.millis()
        return cashoutIntentConfigVars.enabled &&
            !isFirstCashout &&
            cashOutAmount > Cents.ZERO &&
            (lastViewed < 0 || now - lastViewed >= ONE_DAY_MILLIS)
    }

    /**
     * This empty companion object still lets extension members be declared on the class.
     */
    companion object {
        private const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
