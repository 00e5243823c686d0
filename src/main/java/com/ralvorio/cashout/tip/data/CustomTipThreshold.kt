/*
 * One cash-out amount band with its tip step and tip ceiling.
 */
package com.ralvorio.cashout.tip.data

import com.ralvorio.core.models.Cents

data class CustomTipThreshold(
    val increment: Cents,
    val minCashOutAmount: Cents,
    val maxCashOutAmount: Cents,
    val maxTipAmount: Cents,
)
