/*
 * Holds immutable display state for the tip amount: the amount in cents, its text and
 * accessibility string resource, the tip percent, and paired set/show flags for a continued chain
 * and for the first and second new chains.
 */
package com.landemex.features.cashouttip.tip.ui

import com.landemex.R

/**
 * Every field has a default, so an empty state is zero cents, no text and all flags false.
 */
data class TipAmountViewState(val tipAmountInCents: Int = 0,
                              val tipAmountText: String? = null,
                              val tipAmountContentDescription: Int = R.string.tip_amount_content_description,
                              val tipPercent: Int = 0,
                              val shouldSetContinuedPifChain: Boolean = false,
                              val shouldShowContinuedPifChainValue: Boolean = false,
                              val shouldSetFirstNewPifChain: Boolean = false,
                              val shouldShowFirstPifChainValue: Boolean = false,
                              val shouldSetSecondNewPifChain: Boolean = false,
                              val shouldShowSecondPifChainValue: Boolean = false)
