package com.ralvorio.datacashout.tipless

import com.ralvorio.configvars.b2b.B2bConfigVars
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefs

class IsUserEligibleForTiplessCashOutUseCase(
    private val tiplessCashOutConfigVars: TiplessCashOutConfigVars,
    private val b2bConfigVars: B2bConfigVars,
    private val userModelPrefs: UserModelPrefs,
) {
    /**
     * Order matters: an active cashout card skips every later check, including the employer limit
     * and the enabled flag.
     */
    fun isEligible(
        cashOutAllowed: Boolean?,
        maxInstantCashAmount: Long?,
        isActiveCashoutCard: Boolean,
    ): Boolean {
        if (isActiveCashoutCard) {
            return true
        }
        // This check runs before cashOutAllowed, so limited employers are rejected even when cash
        // out is allowed.
        if (tiplessCashOutConfigVars.excludeB2bUsers &&
            b2bConfigVars.b2bEmployerIds.contains(userModelPrefs.employerId)
        ) {
            return false
        }
        if (cashOutAllowed == null || cashOutAllowed == false) {
            return false
        }
        // An amount equal to the limit passes: with a limit of 10000, 10000 is eligible and 9999
        // is not.
        if (maxInstantCashAmount == null ||
            maxInstantCashAmount < tiplessCashOutConfigVars.maxInstantCashAmountLimit
        ) {
            return false
        }
        return tiplessCashOutConfigVars.enabled
    }
}
