/*
 * Holds only a changed bitmask, so invoke can call WaitlistSignUpCarouselPageFour again; that page
 * takes no arguments, so nothing else is captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageFourLambda(
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  /**
   * The flags argument is never read, and the restart uses only the constructor's changed value.
   */
  override fun invoke(composer: Composer?, flags: Int?) {
    val restart: @Composable () -> Unit = { WaitlistSignUpCarouselPageFour() }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
