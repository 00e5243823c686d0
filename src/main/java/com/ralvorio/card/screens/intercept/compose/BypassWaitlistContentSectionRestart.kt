@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier


// Recompose callback that re-runs ContentSection with its saved arguments.
class BypassWaitlistContentSectionRestart(
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Bit 0 forces execution on restart; the captured modifier is passed as it was given.
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.ContentSection(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
