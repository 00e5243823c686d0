package com.ralvorio.cashout.cashoutintent

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider

/**
 * Holds cashout shared prefs and a clock; the class body declares no members.
 */
class TrackCashoutIntentLastViewedUseCase(
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
) {
    /** Stores now (epoch millis) as the last time the cashout intent sheet was viewed. */
    operator fun invoke() {
        cashOutSharedPrefs.lastCashoutIntentViewed = clockProvider.clock.millis()
    }
}
