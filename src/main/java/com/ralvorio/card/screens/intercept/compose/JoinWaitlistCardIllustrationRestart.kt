@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda: recomposes CardIllustration with the captured arguments.
class JoinWaitlistCardIllustrationRestart(val modifier: Modifier, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // Setting bit 0 forces CardIllustration to rerun. The captured modifier is passed as it was
    // given.
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.CardIllustration(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
