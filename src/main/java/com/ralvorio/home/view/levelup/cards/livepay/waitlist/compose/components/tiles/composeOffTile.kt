package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.network.aaa.model.RequestPasswordResetError

/**
 * Re-runs the off tile with its captured id, callback and flags. The flags passed at invocation
 * are ignored.
 */
class LivePayCompactOffWaitlistTileLambda(
    private val unrefId: String,

    private val onSelected: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        RequestPasswordResetError.LivePayCompactOffWaitlistTile(unrefId, onSelected, composer, updateChangedFlags(changed or 1))
    }
}
