package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetViewModel

/**
 * Holds only the selection callback and flags, so the error tile can be re-run with any Composer.
 */
class LivePayErrorWaitlistTileLambda(
    private val onSelected: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        AccountHealthBottomSheetViewModel.LivePayErrorWaitlistTile(onSelected, composer, updateChangedFlags(changed or 1))
    }
}
