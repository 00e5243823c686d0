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
     * Order matters: a pre-enrolled user skips every later check, including the B2B exclusion and
     * the enabled flag.
     */
    fun isEligible(
        cashOutCompleted: Boolean?,
        cashOutCompletionTimestampInSeconds: Long?,
        preEnrolled: Boolean,
    ): Boolean {
        if (preEnrolled) {
            return true
        }
        // This check runs before cashOutCompleted, so B2B employers are rejected even when cash
        // out is completed.
        if (tiplessCashOutConfigVars.excludeB2bUsers &&
            b2bConfigVars.b2bEmployerIds.contains(userModelPrefs.employerId)
        ) {
            return false
        }
        if (cashOutCompleted == null || cashOutCompleted == false) {
            return false
        }
        // A completion at the cut-off passes: with a cut-off of 10000, 10000 is eligible and 9999
        // is not.
        if (cashOutCompletionTimestampInSeconds == null ||
            cashOutCompletionTimestampInSeconds < tiplessCashOutConfigVars.onboardingDateEpochCutOffInSec
        ) {
            return false
        }
        return tiplessCashOutConfigVars.enabled
    }
}
