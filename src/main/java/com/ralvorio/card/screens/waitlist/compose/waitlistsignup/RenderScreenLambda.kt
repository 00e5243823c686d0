@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.card.screens.waitlist.events.LivePayWaitlistInteractionEvent
import com.ralvorio.network.home.model.ProductsLayoffProtection

internal class RenderScreenLambda(
  private val onEvent: (LivePayWaitlistInteractionEvent) -> Unit,
  private val text: String,
  private val onContinue: () -> Unit,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The flags argument is never read; the flags stored in changed at construction are used
   * instead, so every re-run passes the same flags.
   */
  override fun invoke(composer: Composer, flags: Int) {
    renderScreen(composer)
  }

  private fun renderScreen(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { LivePayWaitlistSignUpScreen(onEvent, text, onContinue) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
