/*
 * Captures unrefId and onSelected for LivePayCompactOffWaitlistTile and composes that tile again
 * whenever it is invoked with a Composer. It always passes the stored flags rather than the int
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


class LivePayCompactOffWaitlistTileLambda(
    private val unrefId: String,

    private val onSelected: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        // The composable re-run with the force bit set in its change flags.
        val restart: @Composable () -> Unit = { LivePayCompactOffWaitlistTile(unrefId, onSelected) }
        // For example, stored flags of 4 reach updateChangedFlags as 5, so the force bit is on
        // even if it was clear.
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
