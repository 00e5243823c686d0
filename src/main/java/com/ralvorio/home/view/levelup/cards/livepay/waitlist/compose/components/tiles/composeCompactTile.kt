/*
 * Keeps the arguments of one LivePayCompactWaitlistTile call, so that invoking this object with a
 * Composer composes that tile again. The file-level suppression lets it reach Compose runtime
 * members outside normal visibility, such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


class LivePayCompactWaitlistTileLambda(
    private val digitalWalletName: String,
    private val currentBalance: String,

    private val onSelected: () -> Unit,
    private val onUpdateData: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        val restart: @Composable () -> Unit = { LivePayCompactWaitlistTile(digitalWalletName, currentBalance, onSelected, onUpdateData) }
        // The incoming int is ignored, and the stored changed value gets bit 0 set instead: 6
        // becomes 7, while 7 stays 7.
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
