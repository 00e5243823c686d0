/*
 * Rebuilds the CardIllustrationHeader call so Compose can run it again. The class keeps the
 * onClose callback and the changed flags. Visibility errors are suppressed for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Recompose callback that re-runs CardIllustrationHeader with its saved arguments.
class BypassWaitlistCardIllustrationHeaderRestart(
  val onClose: Function0<Unit>,
  val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // onClose is the only argument CardIllustrationHeader takes, so it is the only value the class
    // needs to keep.
    val content: @Composable () -> Unit = { BypassWaitlistInterceptScreenKt.CardIllustrationHeader(onClose) }
    // p2 is not read. The flags passed on are the saved ones with bit 0 set, sent through
    // updateChangedFlags.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
  }
}
