/*
 * Function object of type (Composer, Int) -> Unit that captures a dropdown control, its expanded
 * flag, a selection callback that takes a string, a modifier, changed flags and a key. When
 * invoked, it forwards all of them with the supplied composer to AutopayFaqViewModel.Dropdown.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.landemex.debug.DebugControl
import com.ralvorio.card.viewmodels.AutopayFaqViewModel

private class DropdownComposableLambda(
    private val dropdown: DebugControl.Dropdown,
    private val expanded: Boolean,
    private val function: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the captured changed value before updateChangedFlags; for example, 4
     * becomes 5.
     */
    override operator fun invoke(composer: Composer, flags: Int) =
        AutopayFaqViewModel.Dropdown(
            dropdown,
            expanded,
            function,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            key
        )
}
