package com.ralvorio.cashout.bankewa.lbatransferout.usecases

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs

/**
 * Receives its CashOutSharedPrefs from the caller rather than creating one.
 */
class ShouldShowLsfeeExplainerBottomSheetUseCase(
    private val cashOutSharedPrefs: CashOutSharedPrefs
) {
    /** True until the LS fee explainer sheet has been shown once. */
    operator fun invoke(): Boolean = !cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet
}
