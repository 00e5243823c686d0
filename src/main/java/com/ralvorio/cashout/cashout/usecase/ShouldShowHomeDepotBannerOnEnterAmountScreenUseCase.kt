package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars

/**
 * Keeps config as a private property and declares no members.
 */
class ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(
    private val config: CashoutHomeDepotBannerConfigVars
)
