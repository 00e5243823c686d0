/*
 * Replays one FetchPayPeriodDisplayUseCase.LoadingCardView call for Compose. invoke routes a fixed
 * key, the composer and the flags through dispatch to renderLoadingCard. That method redraws the
 * view with the stored modifier and defaults mask when the key matches its case.
 */
package com.ralvorio.creditmonitoring.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.ralvorio.payperiodmax.usecase.FetchPayPeriodDisplayUseCase
import constants.DispatchKeys

/**
 * Recomposition callback that re-invokes LoadingCardView.
 */
class CreditScoreDashboardLambda3(
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultsMask: Int
) : (androidx.compose.runtime.Composer, kotlin.Int) -> kotlin.Unit {
  override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
    dispatch(936389, composer, flags)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun renderLoadingCard(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6954 -> {
        val composer: Composer = args[0] as Composer
        args[1] as Int
        // The stored changed value is passed with its lowest bit set, while the defaults mask is
        // passed through exactly as it was saved.
        FetchPayPeriodDisplayUseCase.LoadingCardView(
            this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            this.defaultsMask)
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = renderLoadingCard(key, *args)
}
