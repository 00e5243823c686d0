/*
 * Holds the arguments of one ContentButton call and draws it again when invoked with a Composer
 * and a flags int. invoke passes only the composer on, and the stored changed value, with bit 0
 * forced on, goes through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.network.home.model.RiskLimitDetails

internal class RenderContentButtonLambda(
  private val data: StringData,
  private val onClick: () -> Unit,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The caller's flags are dropped: changed of 0 becomes 1, 6 becomes 7, and an odd value stays as
   * it is.
   */
  override fun invoke(composer: Composer, flags: Int) {
    renderContentButton(composer)
  }

  private fun renderContentButton(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { ContentButton(data, onClick) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
