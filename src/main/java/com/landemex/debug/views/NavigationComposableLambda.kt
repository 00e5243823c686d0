/*
 * Function object of type (Composer, Int) -> Unit that captures a debug control, a click callback,
 * a modifier, changed flags and a key. When invoked, it passes them with the supplied composer to
 * a Navigation function.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.landemex.debug.DebugControl
import com.ralvorio.kyc.utils.ObfuscatedTransformation

private class NavigationComposableLambda(
    private val control: DebugControl,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the captured changed value before updateChangedFlags; for example, 8
     * becomes 9.
     */
    override operator fun invoke(composer: Composer, flags: Int) =
        ObfuscatedTransformation.Navigation(
            control,
            onClick,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            key
        )
}
