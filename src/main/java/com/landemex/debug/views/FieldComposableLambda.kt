/*
 * Function object of type (Composer, Int) -> Unit that captures a debug field, a text callback, a
 * modifier, changed flags and a key. When invoked, it hands these with the supplied composer to
 * ReactivateAccountResponseMessage.Field.
 */
package com.landemex.debug.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.landemex.debug.DebugControl
import com.ralvorio.network.nativeapi.model.ReactivateAccountResponseMessage

private class FieldComposableLambda(
    private val field: DebugControl.Field,
    private val function: (String) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val key: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Sets the lowest bit of the captured changed value before updateChangedFlags; for example, 2
     * becomes 3.
     */
    override operator fun invoke(composer: Composer, flags: Int) =
        ReactivateAccountResponseMessage.Field(
            field,
            function,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            key
        )
}
