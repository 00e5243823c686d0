/*
 * Replays one DebitCardNumberChangedEvent.CreditScoreDashboardCard call for Compose. invoke
 * forwards a fixed key, the composer and the flags via dispatch to renderDashboardCard. That
 * method redraws the card from the three stored Int values, the label and the modifier when the
 * key matches its case, and returns null otherwise.
 */
package com.ralvorio.creditmonitoring.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.ralvorio.debitcard.ui.model.DebitCardNumberChangedEvent
import constants.DispatchKeys

/**
 * Recomposition callback that re-invokes CreditScoreDashboardCard.
 */
class CreditScoreDashboardLambda2(
  private val first: Int,
  private val second: Int,
  private val third: Int,
  private val label: String,
  private val modifier: Modifier,
  private val changed: Int
) : (androidx.compose.runtime.Composer, kotlin.Int) -> kotlin.Unit {
  override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
    dispatch(689324, composer, flags)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun renderDashboardCard(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6954 -> {
        val composer: Composer = args[0] as Composer
        // The incoming flags are cast but never used, so only a non-Int value here would fail,
        // with a ClassCastException.
        args[1] as Int
        DebitCardNumberChangedEvent.CreditScoreDashboardCard(
            this.first, this.second, this.third, this.label, this.modifier, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = renderDashboardCard(key, *args)
}
