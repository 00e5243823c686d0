@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes ManageMoneyView with the captured arguments.
class ComposeManageMoneyViewLambda(
    val index: Int,
    val enabled: Boolean,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * index, enabled and both callbacks are replayed as captured. changed gains bit 0 so the view
     * runs again.
     */
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { ManageMoneyView(index, enabled, onFirstAction, onSecondAction) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
