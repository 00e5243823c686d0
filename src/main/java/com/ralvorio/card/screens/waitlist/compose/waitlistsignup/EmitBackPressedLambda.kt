/*
 * Adapts an event callback into a no-argument click handler: each invoke sends
 * LivePayWaitlistInteractionEvent.OnBackPressed to onEvent.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent

internal class EmitBackPressedLambda(private val onEvent: (LivePayWaitlistInteractionEvent) -> Unit) :
    Function0<Unit> {
  override fun invoke() {
    emitBackPressed()
  }

  private fun emitBackPressed() {
    onEvent(LivePayWaitlistInteractionEvent.OnBackPressed)
  }
}
