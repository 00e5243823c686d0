@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.data.onboarding.OnboardingDataSourceImpl

internal class RenderPageHeaderLambda(
  private val onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The flags argument is unused; if the stored changed already has bit 0 set, or-ing 1 leaves it
   * as is, so forcing is idempotent.
   */
  override fun invoke(composer: Composer, flags: Int) {
    renderPageHeader(composer)
  }

  private fun renderPageHeader(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { PageHeader(onEvent) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
