/*
 * Pairs a cash-out amount range with its default tip amount.
 */
package com.ralvorio.cashout.data

import com.ralvorio.core.models.Cents

data class TipDefault(
        val cashOutLowerBound: Cents,
        val cashOutUpperBound : Cents,
        val defaultTipAmountInCents: Cents
)
