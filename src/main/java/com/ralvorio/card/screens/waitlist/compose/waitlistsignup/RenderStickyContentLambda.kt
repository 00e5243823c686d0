/*
 * Keeps the waitlist event callback and the flags it was created with. Each invocation with a
 * Composer recomposes LivePayWaitlistStickyContent, so events from that content still reach the
 * same onEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.data.ddupgrade.models.DomainRalvorioAccountDepositFormMetadata

class RenderStickyContentLambda(
   @JvmField val onEvent: Function1<LivePayWaitlistInteractionEvent, Unit>,
   @JvmField val changed: Int
) : Function2<Composer?, Int, Unit> {

   override fun invoke(composer: Composer?, i: Int) {
      // Re-runs the composable with its saved flags plus the forced-recompose bit
      val restart: @Composable () -> Unit = { LivePayWaitlistStickyContent(this.onEvent) }
      // The flags come from the stored changed value, not from the Int argument. For example,
      // changed 2 becomes 3 once bit 0 is set, and then updateChangedFlags processes it.
      @Suppress("UNCHECKED_CAST")
      (restart as Function2<Composer?, Int, Unit>).invoke(composer, updateChangedFlags(this.changed or 1))
   }
}
