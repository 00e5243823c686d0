/*
 * Captures the close callback, modifier and change flags and hands them back to
 * TransparentHeaderWithCloseButton whenever the runtime restarts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda: recomposes TransparentHeaderWithCloseButton with the captured arguments.
class JoinWaitlistTransparentHeaderRestart(val onClose: Function0<Unit>, val modifier: Modifier, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.TransparentHeaderWithCloseButton(onClose, modifier) }
    // Bit 0 is OR-ed in before updateChangedFlags; a captured value of 4 enters as 5, while 5
    // stays 5.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
