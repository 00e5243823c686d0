/*
 * Chooses which of three config-var sets drives the tip dial UI for a domicile region. The
 * restricted-state set wins when the region is among the whitelisted codes read through the
 * restricted-state use case; otherwise the stored new-user enrollment flag picks the new-user set,
 * and everything else falls back to the default set.
 */
package com.ralvorio.cashout.nesttipdial.usecase

import com.ralvorio.configvars.cashout.NestTipDialConfigVars
import com.ralvorio.configvars.cashout.NestTipDialNewUserConfigVars
import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import com.ralvorio.configvars.cashout.NestTipDialUiConfigVars
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import javax.inject.Inject

class GetNestTipDialConfigVarsUseCase @Inject constructor(
    private val isUserInRestrictedStateForNestTipDial: IsUserInRestrictedStateForNestTipDialUseCase,
    private val nestTipDialConfigVars: NestTipDialConfigVars,
    private val nestTipDialNewUserConfigVars: NestTipDialNewUserConfigVars,
    private val nestTipDialRestrictedStateConfigVars: NestTipDialRestrictedStateConfigVars,
    internal val cashOutSharedPrefs: CashOutSharedPrefs
) {

    /**
     * Evaluated once per instance. An unset (null) enrollment reads as not enrolled.
     */
    private val isEnrolledAsNewUser by lazy { cashOutSharedPrefs.nestTipDialEnrolledAsNewUser == true }

    fun getConfigVars(domicileRegionCode: String): NestTipDialUiConfigVars {
        val whitelistDomicileRegionCodes =
            isUserInRestrictedStateForNestTipDial.nestTipDialRestrictedStateConfigVars.whitelistedDomicileRegionCodes
        // Order matters: a whitelisted region gets the restricted-state set even for a user
        // enrolled as new, so the enrollment flag is only checked outside the whitelist.
        return when {
            domicileRegionCode in whitelistDomicileRegionCodes -> nestTipDialRestrictedStateConfigVars
            isEnrolledAsNewUser -> nestTipDialNewUserConfigVars
            else -> nestTipDialConfigVars
        }
    }
}
