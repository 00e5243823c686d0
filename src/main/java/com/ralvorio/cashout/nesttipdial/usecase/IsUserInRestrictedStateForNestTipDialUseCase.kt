/*
 * Holds the restricted-state config vars so callers can read their whitelisted domicile region
 * codes.
 */
package com.ralvorio.cashout.nesttipdial.usecase

import com.ralvorio.configvars.cashout.NestTipDialRestrictedStateConfigVars
import javax.inject.Inject

class IsUserInRestrictedStateForNestTipDialUseCase @Inject constructor(
    val nestTipDialRestrictedStateConfigVars: NestTipDialRestrictedStateConfigVars
)
