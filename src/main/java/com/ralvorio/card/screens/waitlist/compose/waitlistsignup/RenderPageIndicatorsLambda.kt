/*
 * Holds a PagerState and Modifier and, when invoked with a Composer and a flags int, calls
 * RoadsideAssistanceEnrollments.PageIndicators with them again, ignoring those flags in favor of
 * the stored changed value with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose.waitlistsignup

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.data.marketplace.repo.models.RoadsideAssistanceEnrollments

internal class RenderPageIndicatorsLambda(
  private val state: PagerState,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    renderPageIndicators(composer)
  }

  /**
   * Only state and modifier reach PageIndicators, which is called on the
   * RoadsideAssistanceEnrollments object rather than as a function of this package.
   */
  private fun renderPageIndicators(composer: Composer) {
    // Re-invokes the composable with the force bit set in its change flags
    val restart: @Composable () -> Unit = { RoadsideAssistanceEnrollments.PageIndicators(state, modifier) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
