/*
 * Holds a MaxInfoState and four callbacks; invoke ignores its flags and calls the state-based
 * MaxInfoScreen overload under the given composer, with bit 0 of the stored mask set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.maxes.models.MaxInfoState

// Recomposes MaxInfoScreen with the captured arguments.
class ComposeMaxInfoScreenLambda(
    val state: MaxInfoState,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val onFourthAction: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val content: @Composable () -> Unit = { MaxInfoScreen(state, onFirstAction, onSecondAction, onThirdAction, onFourthAction) }
        // Forcing bit 0 makes MaxInfoScreen run again even when the state object is unchanged.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
