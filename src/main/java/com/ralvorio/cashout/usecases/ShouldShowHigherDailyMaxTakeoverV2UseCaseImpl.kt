package com.ralvorio.cashout.usecases

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs

class ShouldShowHigherDailyMaxTakeoverV2UseCaseImpl(
    private val configVars: HigherDailyMaxConfigVars,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
) : ShouldShowHigherDailyMaxTakeoverV2UseCase {
    /**
     * Checks if we should show the higher daily max takeover based on the cashout amount.
     *
     * @param cashoutAmount the amount the user entered for cashout.
     * @return Boolean whether the takeover should be shown
     */
    override fun shouldShowHigherDailyMaxTakeover(cashoutAmount: Cents?): Boolean? {
        // Checked first, so the shared prefs are not read while the takeover is off.
        if (!configVars.higherDailyMaxTakeoverEnabled) {
            return false
        }
        if (cashOutSharedPrefs.hasSeenHigherDailyMaxTakeoverV2) {
            return false
        }
        // True only for an exact match with the configured max or twice it. With 20000 configured,
        // 20000 and 40000 match, 20001 does not. A null amount gives false.
        return cashoutAmount?.let { cents ->
            val validMaxAmounts =
                listOf(
                    configVars.higherMaxAmountInCents200,
                    configVars.higherMaxAmountInCents200 * 2,
                )
            cents.value in validMaxAmounts
        } ?: false
    }
}
