/*
 * Decides whether to show the higher daily maximum message. The answer is true only when shared
 * prefs say the message has not been seen and the injected check reports a higher maximum for the
 * given amount in cents.
 */
package com.ralvorio.cashout.higherdailymax.data

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import config.DispatchKeys

class ShouldShowDailyMaxMessageUseCase(
    val cashOutSharedPrefs: CashOutSharedPrefs,
    val hasHigherDailyMaxCashoutUseCase: HasHigherDailyMaxCashoutUseCase
) {
    // Picks the branch from the key modulo a value computed at runtime
    private fun shouldShow(i: Int, vararg objects: Any?): Any? {
        when (i % (DispatchKeys.key() xor 0x4fac69dd)) {
            1 -> {
                // The amount must be the first argument and an Int, or this cast fails.
                val userDailyMaxInCents: Int = objects[0] as Int
                val hasSeenHigherDailyMaxMessage = cashOutSharedPrefs.hasSeenHigherDailyMaxMessage
                val hasHigherDailyMax = hasHigherDailyMaxCashoutUseCase(userDailyMaxInCents)
                // Both values are read before they are combined, so the injected check runs even
                // when the message was already seen.
                return !hasSeenHigherDailyMaxMessage && hasHigherDailyMax
            }
            else -> return null
        }
    }
    /**
     * If the index does not select branch 1, shouldShow returns null and this Boolean cast throws.
     */
    operator fun invoke(userDailyMaxInCents: Int): Boolean = this.dispatch(361579, userDailyMaxInCents) as Boolean
    fun dispatch(i: Int, vararg objects: Any?): Any? = shouldShow(i, *objects)
}
