/*
 * Captures a WaitlistSignUpCarouselPageData and a changed bitmask, and invoke renders
 * WaitlistSignUpCarouselPage again from that same data object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageLambda(
  private val `data`: WaitlistSignUpCarouselPageData,
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(composer: Composer?, flags: Int?) {
    val restart: @Composable () -> Unit = { WaitlistSignUpCarouselPage(data) }
    // ORing in 1 sets only the lowest bit before updateChangedFlags adjusts the value, so changed
    // 4 becomes 5 and changed 5 stays 5.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
