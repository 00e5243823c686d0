package com.ralvorio.cashout.nesttipdial.usecase

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import javax.inject.Inject

class IsNestTipDialDragSectionVisibleUseCase @Inject constructor(
    private val sharedPrefs: CashOutSharedPrefs,
    private val getNestTipDialConfigVarsUseCase: GetNestTipDialConfigVarsUseCase,
) {
    /** The drag tutorial shows until it has been seen as often as the region's config allows. */
    operator fun invoke(domicileRegionCode: String): Boolean =
        sharedPrefs.nestTipDialDragSectionImpressions <
            getNestTipDialConfigVarsUseCase.getConfigVars(domicileRegionCode).tutorialViewCountThreshold
}
