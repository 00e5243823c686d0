/*
 * Defines a closed set of events, either data-free singleton objects or data classes carrying
 * values, so a when over PifCurrencyEvent can be exhaustive without an else branch.
 */
package com.ralvorio.cashout.pifcurrency

import com.ralvorio.cashout.redesign.tip.TipScreenState
import com.ralvorio.core.models.Cents

sealed class PifCurrencyEvent {
  /**
   * One event with a Boolean covers both turning on and turning off.
   */
  data class Loading(val show: Boolean) : PifCurrencyEvent()

  data class VerifyingDebitCard(val show: Boolean) : PifCurrencyEvent()

  data class OnTipAmountSelected(
    val tipAmount: Cents,
    val personCount: Int,
  ) : PifCurrencyEvent()

  /**
   * Unlike OnTipAmountSelected, this also carries five display strings alongside the amount and
   * count.
   */
  data class OnLsFeeTipAmountSelected(
    val tipAmount: Cents,
    val personCount: Int,
    val title: String,
    val dueLabelText: String,
    val totalAmountText: String,
    val ctaText: String,
    val cashOutLabelText: String,
  ) : PifCurrencyEvent()

  /**
   * Objects carry no data, so each is a single shared instance matched by identity.
   */
  object OnCustomTipSelected : PifCurrencyEvent()

  data class SnwbE28CompleteTipSelection(
    val state: TipScreenState,
  ) : PifCurrencyEvent()

  object OnCustomTipSimpleTipSelected : PifCurrencyEvent()

  object ConfigurePifIconList : PifCurrencyEvent()

  data class ShowCashoutIntentBanner(
    val title: String,
    val description: String,
  ) : PifCurrencyEvent()

  object Dismiss : PifCurrencyEvent()
}
