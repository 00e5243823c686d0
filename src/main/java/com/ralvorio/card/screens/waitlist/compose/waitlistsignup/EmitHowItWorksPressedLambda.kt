/*
 * Adapts an event callback into a no-argument click handler: each invoke sends
 * LivePayWaitlistInteractionEvent.OnHowItWorksPressed to onEvent.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent

internal class EmitHowItWorksPressedLambda(private val onEvent: (LivePayWaitlistInteractionEvent)
    -> Unit) : Function0<Unit> {
  override fun invoke() {
    emitHowItWorksPressed()
  }

  private fun emitHowItWorksPressed() {
    onEvent(LivePayWaitlistInteractionEvent.OnHowItWorksPressed)
  }
}
