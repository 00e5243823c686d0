/*
 * Keeps a drawable id and a changed bitmask so that invoke can call CardIllustration again with
 * that same id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.cashout.redesign.shared.CardIllustration

// Re-runs the illustration composable with the captured changed flags, forcing a recompose.
public class WaitlistSignUpCarouselPageIllustrationLambda(
  private val illustration: Int,
  private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(composer: Composer?, flags: Int?) {
    val restart: @Composable () -> Unit = { CardIllustration(illustration) }
    // The cast works only if the no-argument composable lambda can be called at runtime with a
    // Composer and an Int; if it cannot, the call throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
