/*
 * Holds an immutable snapshot of the tip screen. The ViewModel replaces it through `copy` and
 * publishes each new instance. Visibility fields hold Android View constants, and fields without
 * defaults must be supplied when the state is built.
 */
package com.ralvorio.cashout.tip.ui

import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon

data class TipViewState(
  // Universal Constants
  val amountToCashoutText: String? = null,

  // Header View
  val subHeaderViewState: TipSubHeaderViewState = TipSubHeaderViewState.DefaultViewState,
  val showContinueChainAtCentsInPifView: Boolean = false,

  // PIF View
  val pifCurrencyHeadsVisibility: Int,
  val pifCurrencyHeadsCount: Int,
  val pifChainVisibility: Int,
  val pifCurrencyIconList: List<PifCurrencyChainIcon>,

  // Tip Amount Text View
  val isButtonLightningIconVisible: Boolean,

  // Payout E17
  val isEnrolledInCashoutE17: Boolean
)
