/*
 * Stores four Int values, two callbacks and a change mask; each invoke ignores its flags and
 * replays MaxBoostView with those values under the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes MaxBoostView with the captured arguments.
class ComposeMaxBoostLambda(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { MaxBoostView(first, second, third, fourth, onFirstAction, onSecondAction) }
        // Bit 0 forces MaxBoostView to run again even if the stored values look unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
