/*
 * Rebuilds the TransparentHeaderWithCloseButton call so Compose can run it again with the saved
 * onClose and changed flags. invoke casts the no-argument composable lambda to its (Composer, Int)
 * form and runs it with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Recompose callback that re-runs TransparentHeaderWithCloseButton with its saved arguments.
class BypassWaitlistTransparentHeaderRestart(
  val onClose: Function0<Unit>,
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.TransparentHeaderWithCloseButton(onClose) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
