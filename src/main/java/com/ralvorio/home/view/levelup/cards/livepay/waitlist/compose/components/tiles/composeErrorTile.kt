/*
 * Stores the onSelected callback of a LivePayErrorWaitlistTile call together with its change
 * flags, and composes that tile again into whatever Composer it is invoked with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


class LivePayErrorWaitlistTileLambda(
    private val onSelected: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        // The composable re-run with the force bit set in its change flags.
        val restart: @Composable () -> Unit = { LivePayErrorWaitlistTile(onSelected) }
        // The cast gives the composable lambda the composer explicitly. For example, stored flags
        // of 2 go out as 3.
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
