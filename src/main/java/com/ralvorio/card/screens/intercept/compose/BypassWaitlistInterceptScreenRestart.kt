@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier


// Recompose callback that re-runs BypassWaitlistInterceptScreen with its saved arguments.
class BypassWaitlistInterceptScreenRestart(
  val onDismiss: () -> Unit,
  val onConfirm: () -> Unit,
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  /**
   * p2 is not read; the changed mask saved when this callback was created drives the restart
   * instead.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // "or 1" forces the rerun not to skip; the captured modifier is passed as it was given.
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.BypassWaitlistInterceptScreen(onDismiss, onConfirm, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
