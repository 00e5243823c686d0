/*
 * Reruns DescriptionText. That composable takes no arguments, so the class keeps only the changed
 * flags. invoke sets bit 0 on them and calls the composable lambda through its (Composer, Int)
 * form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Recompose callback that re-runs DescriptionText.
class BypassWaitlistDescriptionTextRestart(
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.DescriptionText() }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
