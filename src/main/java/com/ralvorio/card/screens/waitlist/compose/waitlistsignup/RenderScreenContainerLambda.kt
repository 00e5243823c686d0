/*
 * Holds the top bar and content of one ScreenContainer call, both as Composer-and-flags functions,
 * and draws the container again when invoked, ignoring the caller's flags in favor of the stored
 * changed value with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.components.input.checkbox.CheckDrawingCache

internal class RenderScreenContainerLambda(
  private val topBar: Function2<Composer, Int, Unit>,
  private val content: Function2<Composer, Int, Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    renderScreenContainer(composer)
  }

  private fun renderScreenContainer(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { ScreenContainer(topBar as @Composable () -> Unit, this.content as @Composable () -> Unit) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
