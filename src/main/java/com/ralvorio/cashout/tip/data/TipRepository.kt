/*
 * Contract for tip lookups keyed by cash-out amount and GoPass enrollment; getTipThreshold takes
 * raw Int cents, the others take Cents.
 */
package com.ralvorio.cashout.tip.data

import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.core.models.Cents

interface TipRepository {
    fun getTipThreshold(cashOutAmount: Int, isEnrolledInGoPass: Boolean): TipThreshold?
    fun getMaxTipAmount(cashOutAmount: Cents,isEnrolledInGoPass: Boolean): Cents
    fun getTipIncrement(cashOutAmount: Cents,isEnrolledInGoPass: Boolean): Int?
    fun calculateTipAmount(threshold: TipThreshold?): Cents?
}
