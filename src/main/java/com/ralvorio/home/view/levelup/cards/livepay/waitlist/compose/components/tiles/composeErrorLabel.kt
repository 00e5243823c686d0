/*
 * Stores the text, color and change flags of a WaitlistErrorLabel call, so that invoking this
 * object with a Composer composes the label again with the same values. The suppression opens
 * Compose runtime members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData

class LivePayErrorWaitlistTileLabelLambda(
    private val text: StringData,
    private val color: ColorData,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int){
        // The composable re-run with the force bit set in its change flags.
        val restart: @Composable () -> Unit = { WaitlistErrorLabel(text, color) }
        // A parameterless @Composable lambda is called at runtime with a Composer and a flags Int,
        // so this cast lets it take the given composer directly. The int passed to invoke is
        // unused.
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
