/*
 * Stores the click callback, modifier and change flags so the runtime can call PrimaryActionButton
 * again with exactly those values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart lambda: recomposes PrimaryActionButton with the captured arguments.
class JoinWaitlistPrimaryActionButtonRestart(val onClick: Function0<Unit>, val modifier: Modifier, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    // Both onClick and modifier are passed explicitly, so the button rerun sees the captured
    // instances rather than any defaults.
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.PrimaryActionButton(onClick, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
