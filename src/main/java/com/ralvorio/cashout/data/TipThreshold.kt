/*
 * Holds the tip choices for a cash-out range; defaultTipOptionIndex points into tipOptions, and
 * maxTipAmountInCents may be null.
 */
package com.ralvorio.cashout.data

import com.ralvorio.core.models.Cents

data class TipThreshold(
        val cashOutLowerBound: Cents,
        val cashOutUpperBound : Cents,
        val tipOptions: List<Cents>,
        val defaultTipOptionIndex: Int,
        val maxTipAmountInCents: Cents?
)
