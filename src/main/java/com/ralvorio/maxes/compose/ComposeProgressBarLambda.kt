/*
 * Holds a progress value and its maximum; invoke ignores its flags and draws
 * MaxInfoStateModel.ProgressBar with them under the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.data.levelup.maxinfo.MaxInfoStateModel

// Recomposes ProgressBar with the captured arguments.
class ComposeProgressBarLambda(
    val progress: Float,
    val maxProgress: Float,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Both values go through unchanged; no ratio or clamping is applied here.
        val content: @Composable () -> Unit = { MaxInfoStateModel.ProgressBar(progress, maxProgress) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
