/*
 * Holds the onEvent and text of one MainContent call and draws that content again when invoked
 * with a Composer and a flags int, ignoring those flags in favor of the stored changed value with
 * bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCaseImpl

internal class RenderMainContentLambda(
  private val onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
  private val text: String,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    renderMainContent(composer)
  }

  /**
   * text here is the pay period maximum handed back to MainContent unchanged, so a redraw shows
   * the value from when this object was built.
   */
  private fun renderMainContent(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { MainContent(onEvent, text) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
