/*
 * Replays HighlightedLabel from the change flags alone, since the label takes no arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes HighlightedLabel.
class JoinWaitlistHighlightedLabelRestart(val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.HighlightedLabel() }
    // Only bit 0 is added here, so flags that already had it pass unchanged into
    // updateChangedFlags.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
