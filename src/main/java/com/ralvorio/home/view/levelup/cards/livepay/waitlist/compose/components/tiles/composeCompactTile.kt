package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.landemex.debug.DebugViewModel

class LivePayCompactWaitlistTileLambda(
    private val digitalWalletName: String,
    private val currentBalance: String,

    private val onSelected: () -> Unit,
    private val onUpdateData: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        // OR-ing 1 sets the lowest changed bit, forcing this call to run rather than skip.
        // updateChangedFlags then adjusts the stored flags.
        DebugViewModel.LivePayCompactWaitlistTile(digitalWalletName, currentBalance, onSelected, onUpdateData, composer, updateChangedFlags(changed or 1))
    }
}
