@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel

// Recompose callback that re-runs PrimaryActionButton with its saved arguments.
class BypassWaitlistInterceptScreenLambda3(
  val onClick: Function0<Unit>,
  val modifier: Modifier,
  val changed: Int,
  val defaults: Int
) : Function2<Composer, Int, Unit> {
  /**
   * p2 is not read; only the saved changed mask is used.
   */
  override fun invoke(p1: Composer, p2: Int) {
    // "or 1" forces the rerun, and defaults is reused unchanged so omitted parameters match.
    PayPeriodMaxAlertCardContentModel.PrimaryActionButton(
      onClick, modifier, p1, updateChangedFlags(changed or 1), defaults
    )
  }
}
