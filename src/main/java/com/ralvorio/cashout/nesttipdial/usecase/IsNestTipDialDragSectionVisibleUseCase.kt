package com.ralvorio.cashout.nesttipdial.usecase

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import javax.inject.Inject

/**
 * Takes shared prefs and the config-var lookup; it declares no members.
 */
class IsNestTipDialDragSectionVisibleUseCase @Inject constructor(
    private val sharedPrefs: CashOutSharedPrefs,
    private val getNestTipDialConfigVarsUseCase: GetNestTipDialConfigVarsUseCase,
)
