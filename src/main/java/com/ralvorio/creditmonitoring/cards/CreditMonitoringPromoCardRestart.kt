/*
 * Keeps the arguments of one CreditMonitoringPromoCard call so Compose can run it again. invoke
 * sends a fixed key with the composer and flags to dispatch, which passes them to renderPromoCard.
 * That method draws the card with the saved title, subtitle, click handler and modifier only when
 * the key lands on its case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.creditmonitoring.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.creditmonitoring.cards.compose.CreditMonitoringPromoCard
import constants.DispatchKeys

/**
 * Recomposition callback that re-invokes CreditMonitoringPromoCard.
 */
class CreditMonitoringPromoCardRestart(
  private val title: String,
  private val subtitle: String,
  private val onClick: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int
) : (androidx.compose.runtime.Composer, kotlin.Int) -> kotlin.Unit {
  override fun invoke(composer: androidx.compose.runtime.Composer, flags: kotlin.Int) {
    dispatch(877564, composer, flags)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun renderPromoCard(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6954 -> {
        val composer: Composer = args[0] as Composer
        // The second argument is only cast, so a non-Int value here throws a ClassCastException,
        // and the value itself is ignored.
        args[1] as Int
        val content: @Composable () -> Unit = {
            CreditMonitoringPromoCard(this.title, this.subtitle, this.onClick, this.modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(this.changed or 1))
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = renderPromoCard(key, *args)
}
