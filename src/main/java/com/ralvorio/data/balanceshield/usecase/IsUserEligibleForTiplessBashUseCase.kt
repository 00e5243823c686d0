/*
 * Decides whether a user may use the tipless bash flow. A caller flag short-circuits to eligible;
 * otherwise an employer-based exclusion from the tipless cash-out config is checked first, and
 * only users who pass it get the config's enabled flag.
 */
package com.ralvorio.data.balanceshield.usecase

import com.ralvorio.configvars.b2b.B2bConfigVars
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import javax.inject.Inject

class IsUserEligibleForTiplessBashUseCase @Inject constructor(
    private val tiplessCashOutConfigVars: TiplessCashOutConfigVars,
    private val b2bConfigVars: B2bConfigVars,
    private val userModelPrefs: UserModelPrefs,
) {
    /**
     * @param skipChecks when true, the user is treated as eligible without checking the config
     */
    operator fun invoke(skipChecks: Boolean): Boolean {
        return if (skipChecks) {
            true
        } else {
            val tiplessCashOutConfig = tiplessCashOutConfigVars
            // Both conditions must hold to deny: with excludeB2bUsers off, a user whose employer
            // id is in the B2B list still falls through to the enabled flag.
            if (tiplessCashOutConfig.excludeB2bUsers &&
                b2bConfigVars.b2bEmployerIds.contains(userModelPrefs.employerId)
            ) {
                false
            } else {
                tiplessCashOutConfig.enabled
            }
        }
    }
}
