/*
 * Replays DescriptionText, which takes no arguments, so only the change flags are kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes DescriptionText.
class JoinWaitlistDescriptionTextRestart(val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.DescriptionText() }
    // changed or 1 only adds bit 0: a captured value of 6 becomes 7, and 7 stays 7, before
    // updateChangedFlags adjusts it.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
