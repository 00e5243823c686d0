/*
 * Function object of type (Composer, Int) -> Unit that captures a debug control, a callback, a
 * modifier, changed flags and a key. When invoked, it passes them with the supplied composer to
 * CashbackCatalogViewState.Action.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.landemex.debug.DebugControl
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState

private class ActionComposableLambda(
    private val control: DebugControl,
    private val function: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the captured changed value before passing it through
     * updateChangedFlags; for example, 0 becomes 1 and 6 becomes 7.
     */
    override operator fun invoke(composer: Composer, flags: Int) =
        CashbackCatalogViewState.Action(
            control,
            function,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            key
        )
}
