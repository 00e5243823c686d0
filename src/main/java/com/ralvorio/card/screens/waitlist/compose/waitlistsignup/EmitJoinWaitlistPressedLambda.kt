/*
 * Adapts an event callback into a no-argument function that sends the join-the-waitlist pressed
 * event on every call.
 */
package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent

class EmitJoinWaitlistPressedLambda(@JvmField val onEvent: Function1<LivePayWaitlistInteractionEvent, Unit>) : Function0<Unit> {

   override fun invoke() {
      this.onEvent.invoke(LivePayWaitlistInteractionEvent.OnJoinTheWaitlistPressed)
   }
}
