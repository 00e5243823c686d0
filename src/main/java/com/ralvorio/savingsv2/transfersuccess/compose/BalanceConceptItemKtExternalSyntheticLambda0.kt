/*
 * Captures a model, a modifier and two flag ints. When invoked, it casts its first argument to
 * Composer, casts the second to Int without using it, and calls
 * FunnelDetailsDomain.BalanceConcepts with the captured values.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain

class `BalanceConceptItemKt$$ExternalSyntheticLambda0`(
    val model: TransferSuccessModel,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val composer = obj as Composer
        obj2 as Int
        // Setting bit 0 with changed or 1 turns 6 into 7 before updateChangedFlags adjusts the
        // value.
        FunnelDetailsDomain.BalanceConcepts(model, modifier, composer, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
