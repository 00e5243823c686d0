/*
 * Returns true when the tip is zero or at most the threshold fraction of the cash-out, e.g. 100 ≤
 * 1000 × 0.15.
 */
package com.landemex.features.cashouttip.tip.usecase

class ShouldShowTipConfirmationSheetUseCase {

    fun execute(
        tipInCents: Int,
        cashOutAmountInCents: Int,
        tipConfirmationThresholdPercentage: Double
    ): Boolean =
        tipInCents == 0 ||
        tipInCents <= cashOutAmountInCents * tipConfirmationThresholdPercentage
}
