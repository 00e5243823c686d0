/*
 * Keeps the close callback and change flags captured so the Compose runtime can rerun
 * CardIllustrationHeader through a plain two-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes CardIllustrationHeader with the captured callback.
class JoinWaitlistCardIllustrationHeaderRestart(val onClose: Function0<Unit>, val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.CardIllustrationHeader(onClose) }
    // A parameterless composable lambda takes a Composer and an Int once compiled, which is what
    // makes this cast hold.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
