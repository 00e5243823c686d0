@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes ActionButton with the captured arguments.
class ComposeActionButtonLambda(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores flags and reuses the captured mask. Bit 0 forces ActionButton to run again, and a
     * null modifier stands for the default one.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { ActionButton(text, onClick, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
