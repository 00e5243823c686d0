/*
 * Immutable snapshot of what the tip screen shows: header text with accessibility description,
 * optional cashout amount, the subheader state, and the pif chain's data, visibility, head count
 * and icons.
 */
package com.landemex.features.cashouttip.tip.ui

import com.landemex.features.cashouttip.data.pif.PifChainData
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon

data class TipViewState(
    val headerText: String,
    val headerTextContentDescription: String,
    val amountToCashoutText: String? = null,
    val subHeaderViewState: TipSubHeaderViewState = TipSubHeaderViewState.DefaultViewState(""),
    val pifChainData: PifChainData? = null,
    val showContinueChainAtCentsInPifView: Boolean = false,
    val particlesAnimationEnabled: Boolean = false,
    val pifCurrencyHeadsVisibility: Int,
    val pifCurrencyHeadsCount: Int,
    val pifChainVisibility: Int,
    val pifCurrencyIconList: List<PifCurrencyChainIcon>,
)
