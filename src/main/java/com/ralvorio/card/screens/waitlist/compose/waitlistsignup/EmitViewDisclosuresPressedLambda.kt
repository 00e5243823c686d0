/*
 * Adapts an event callback into a no-argument click handler: each invoke sends
 * LivePayWaitlistInteractionEvent.OnViewDisclosuresPressed to onEvent, with nothing else done.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent

internal class EmitViewDisclosuresPressedLambda(private val
    onEvent: (LivePayWaitlistInteractionEvent) -> Unit) : Function0<Unit> {
  override fun invoke() {
    emitViewDisclosuresPressed()
  }

  private fun emitViewDisclosuresPressed() {
    onEvent(LivePayWaitlistInteractionEvent.OnViewDisclosuresPressed)
  }
}
