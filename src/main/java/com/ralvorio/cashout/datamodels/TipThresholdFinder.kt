/*
 * Picks the first threshold whose inclusive cash-out bounds contain the amount, else returns null.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.TipThreshold

internal fun findThreshold(tipAmountInCents: Int, thresholds: List<TipThreshold>): TipThreshold? {
    return thresholds.firstOrNull {
        tipAmountInCents in (it.cashOutLowerBound.value..it.cashOutUpperBound.value)
    }
}
