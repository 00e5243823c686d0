/*
 * Stores an index, a click callback and a change mask; invoke ignores its flags and runs
 * UseFrequentlyView under the given composer with bit 0 of the mask set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes UseFrequentlyView with the captured arguments.
class ComposeUseFrequentlyLambda(
    val index: Int,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { UseFrequentlyView(index, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
