/*
 * Lets the runtime rerun HeadlineText, an argument-free composable, from nothing but the stored
 * change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda: recomposes HeadlineText.
class JoinWaitlistHeadlineTextRestart(val changed: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int): Unit {
    val content: @Composable () -> Unit = { JoinWaitlistInterceptScreenKt.HeadlineText() }
    // The unchecked cast is needed because the composable lambda type is not declared as Function2
    // in source, though it compiles to one.
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
