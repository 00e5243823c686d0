package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars

/**
 * Holds the banner's config vars, whose enabled flag says whether the banner may show.
 */
class ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(
    internal val featureFlag: CashoutHomeDepotBannerConfigVars
)
