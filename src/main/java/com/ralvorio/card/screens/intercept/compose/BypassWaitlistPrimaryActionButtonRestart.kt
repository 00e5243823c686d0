@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier


// Recompose callback that re-runs PrimaryActionButton with its saved arguments.
class BypassWaitlistPrimaryActionButtonRestart(
  val onClick: Function0<Unit>,
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  /**
   * p2 is not read; only the saved changed mask is used.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // "or 1" forces the rerun; the captured modifier is passed as it was given.
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.PrimaryActionButton(onClick, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
