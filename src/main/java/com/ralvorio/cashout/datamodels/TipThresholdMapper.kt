/*
 * Converts a parsed JSON band into a TipThreshold, wrapping amounts as Cents; every field except
 * the maximum tip must be non-null, or this throws NullPointerException.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.cashout.data.JsonTipThreshold
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.core.models.Cents

internal fun toTipThreshold(json: JsonTipThreshold): TipThreshold {
    return TipThreshold(
        Cents(json.lowerBoundCents!!),
        Cents(json.upperBoundsCents!!),
        json.options!!.map { Cents(it) },
        json.defaultOptionIndex!!,
        if (json.maxTipAmountInCents != null) Cents(json.maxTipAmountInCents) else null
    )
}
