/*
 * Holds the onEvent of one IllustrationContainer call and draws that container again when invoked
 * with a Composer and a flags int, ignoring those flags in favor of the stored changed value with
 * bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent

internal class RenderIllustrationContainerLambda(
  private val onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * Each invoke builds a fresh restart lambda from the stored onEvent, so repeated calls draw with
   * the same argument.
   */
  override fun invoke(composer: Composer, flags: Int) {
    renderIllustrationContainer(composer)
  }

  private fun renderIllustrationContainer(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { IllustrationContainer(onEvent) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
