/*
 * Returns true only for a zero tip with PIF chain data present, unless the repository turns the
 * sunshine dialog off.
 */
package com.landemex.features.cashouttip.tip.usecase

import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.tip.data.TipRepository

class ShouldShowTipConfirmationSunshineDialogUseCase(private val repo: TipRepository) {

    fun execute(tipAmountInCents: Int, currentPifChainData: PifChainData?) =
        tipAmountInCents == 0 && currentPifChainData != null && !shouldRemoveSunshineDialog()

    /**
     * Removal needs both the roll-out flag and the enabled flag to be true.
     */
    private fun shouldRemoveSunshineDialog() = repo.isRemoveSunshineDialogRollOutEnabled() &&
        repo.isRemoveSunshineDialogEnabled()
}
