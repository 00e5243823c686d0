package com.ralvorio.cashout.higherdailymax.data

import com.ralvorio.configvars.cashout.HigherDailyMaxConfigVars

/**
 * Its only dependency is the HigherDailyMaxConfigVars passed in at construction.
 */
class HasHigherDailyMaxCashoutUseCase(internal val configVars: HigherDailyMaxConfigVars) {
    /** True when the user's daily max has reached the configured higher max. */
    operator fun invoke(userDailyMaxInCents: Int): Boolean =
        userDailyMaxInCents >= configVars.higherMaxAmountInCents
}
