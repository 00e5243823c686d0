/*
 * Reruns StickyButtonLayout from saved arguments. The background colour is kept as a Long, and the
 * three slots are kept in their (Composer, Int) form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Recompose callback that re-runs StickyButtonLayout with its saved arguments.
class BypassWaitlistStickyButtonLayoutRestart(
  val value: Long,
  val first: Function2<Composer, Int, Unit>,
  val second: Function2<Composer, Int, Unit>,
  val third: Function2<Composer, Int, Unit>,
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Color(value.toULong()) rebuilds the Color from the packed bits held in value. Each slot is
    // cast back to a no-argument composable so it matches the layout's parameter types.
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.StickyButtonLayout(Color(value.toULong()), (first as @Composable () -> Unit), (second as @Composable () -> Unit), (third as @Composable () -> Unit)) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
