/*
 * Rebuilds the StickyButtonLayout call from a color kept as a raw Long and three slot functions
 * kept as Composer-and-Int functions, then runs it with bit 0 added to the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes StickyButtonLayout with the captured color and slots.
class JoinWaitlistStickyButtonLayoutRestart(val color: Long, val header: Function2<Composer, Int, Unit>, val content: Function2<Composer, Int, Unit>, val button: Function2<Composer, Int, Unit>, val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // Color(color.toULong()) reinterprets the same 64 bits, so -1L comes back as ULong.MAX_VALUE;
    // the slot casts reverse how composable lambdas are stored.
    val restart: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.StickyButtonLayout(Color(color.toULong()), (header as @Composable () -> Unit), (content as @Composable () -> Unit), (button as @Composable () -> Unit)) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
