/*
 * Stores a changed bitmask for WaitlistSignUpCarouselPageTwo, and the file-wide suppression turns
 * off visibility checks so updateChangedFlags can be referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageTwoLambda(
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(composer: Composer?, flags: Int?) {
    // ORing in 1 sets the lowest bit, so changed 2 is passed on as updateChangedFlags(3).
    val restart: @Composable () -> Unit = { WaitlistSignUpCarouselPageTwo() }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
