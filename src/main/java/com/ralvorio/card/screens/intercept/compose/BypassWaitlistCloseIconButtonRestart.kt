/*
 * Rebuilds the CloseIconButton call so Compose can run it again with the saved onClick and changed
 * flags. invoke wraps the call in a no-argument composable lambda, casts that lambda to its
 * (Composer, Int) form and runs it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Recompose callback that re-runs CloseIconButton with its saved arguments.
class BypassWaitlistCloseIconButtonRestart(
  val onClick: Function0<Unit>,
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.CloseIconButton(onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
