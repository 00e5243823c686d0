package com.ralvorio.cashout.nesttipdial.usecase

import javax.inject.Inject

/**
 * Takes both the restricted-state check and the config-var lookup.
 */
class IsNestTipDialEnabledUseCase @Inject constructor(
    private val isUserInRestrictedStateForNestTipDial: IsUserInRestrictedStateForNestTipDialUseCase,
    private val getNestTipDialConfigVars: GetNestTipDialConfigVarsUseCase
) {
    /** The dial is on when the config vars that apply to the user's domicile region enable it. */
    operator fun invoke(domicileRegionCode: String): Boolean =
        getNestTipDialConfigVars.getConfigVars(domicileRegionCode).enabled
}
