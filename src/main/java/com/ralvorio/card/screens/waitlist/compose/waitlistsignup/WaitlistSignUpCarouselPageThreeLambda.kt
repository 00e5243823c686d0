/*
 * Stores only a changed bitmask, and invoke calls WaitlistSignUpCarouselPageThree again because
 * that page takes no arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageThreeLambda(
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(composer: Composer?, flags: Int?) {
    val restart: @Composable () -> Unit = { WaitlistSignUpCarouselPageThree() }
    // The cast requires the no-argument composable lambda to be, at runtime, a function that takes
    // a Composer and an Int.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
