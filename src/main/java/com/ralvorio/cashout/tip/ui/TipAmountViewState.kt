/*
 * Immutable state for the tip amount view, including a string resource id for the content
 * description and set/show flag pairs for three Pif chains.
 */
package com.ralvorio.cashout.tip.ui

import com.ralvorio.cashout.R

/**
 * Only ctaText has no default, so every caller must pass it.
 */
data class TipAmountViewState(
    val tipAmountInCents: Int = 0,
    val tipAmountText: String? = null,
    val ctaText: String,
    val tipAmountContentDescription: Int = R.string.placeholder_tip_amount,
    val tipPercent: Int = 0,
    val shouldSetContinuedPifChain: Boolean = false,
    val shouldShowContinuedPifChainValue: Boolean = false,
    val shouldSetFirstNewPifChain: Boolean = false,
    val shouldShowFirstPifChainValue: Boolean = false,
    val shouldSetSecondNewPifChain: Boolean = false,
    val shouldShowSecondPifChainValue: Boolean = false,
)
