/*
 * Captures a click callback and a changed bitmask, and invoke calls WaitlistSignUpCarouselPageOne
 * again with that same callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


// Re-runs the page composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageOneLambda(
  private val onClick: () -> Unit,
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  /**
   * Any flags the caller passes are dropped, so the result depends only on the changed value fixed
   * at construction.
   */
  override fun invoke(composer: Composer?, flags: Int?) {
    val restart: @Composable () -> Unit = { WaitlistSignUpCarouselPageOne(onClick) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
