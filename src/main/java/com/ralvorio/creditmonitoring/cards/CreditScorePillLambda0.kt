/*
 * Replays one SendPaymentViewState.CreditScorePill call during recomposition. invoke passes a
 * fixed key, the composer and the flags through dispatch to renderCreditScorePill. When the key
 * hits its case, that method calls the pill again with the stored modifier, sizes, radius, filled
 * flag and defaults mask. Any other key returns null and draws nothing.
 */
package com.ralvorio.creditmonitoring.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.manualpayment.SendPaymentViewState
import constants.DispatchKeys

/**
 * Recomposition callback that re-invokes CreditScorePill.
 */
class CreditScorePillLambda0(
  private val modifier: Modifier,
  private val widthDp: Float,
  private val heightDp: Float,
  private val radiusDp: Float,
  private val filled: Boolean,
  private val changed: Int,
  private val defaultsMask: Int
) : (androidx.compose.runtime.Composer, kotlin.Int) -> kotlin.Unit {
  override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
    dispatch(501084, composer, flags)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun renderCreditScorePill(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6954 -> {
        val composer: Composer = args[0] as Composer
        args[1] as Int
        // The stored changed value goes in with its lowest bit set, and the flags from invoke play
        // no part.
        SendPaymentViewState.CreditScorePill(
            this.modifier, this.widthDp, this.heightDp, this.radiusDp, this.filled, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1), this.defaultsMask)
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = renderCreditScorePill(key, *args)
}
