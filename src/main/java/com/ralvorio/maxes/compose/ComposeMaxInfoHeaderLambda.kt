/*
 * Holds the three header strings, the progress pair, a footer and a change mask; invoke ignores
 * its flags and calls MaxInfoHeaderView with them under the passed composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.carinsurance.di.MaxInfoHeaderView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes MaxInfoHeaderView with the captured arguments.
class ComposeMaxInfoHeaderLambda(
    val title: String,
    val subtitle: String,
    val description: String,
    val progress: Float,
    val maxProgress: Float,
    val footer: String,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { MaxInfoHeaderView(title, subtitle, description, progress, maxProgress, footer) }
        // The cast lets the composable be called with an explicit composer, and or 1 forces it to
        // run.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
