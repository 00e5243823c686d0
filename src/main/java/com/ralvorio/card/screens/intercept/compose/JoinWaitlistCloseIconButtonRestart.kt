/*
 * Stores the click callback and the change flags first given to CloseIconButton, so each restart
 * call runs that button again with the same callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes CloseIconButton with the captured callback.
class JoinWaitlistCloseIconButtonRestart(val onClick: Function0<Unit>, val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // The flags passed below belong to this lambda's call, which then invokes CloseIconButton
    // itself.
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.CloseIconButton(onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
