/*
 * Wraps a one-argument callback whose action is chosen by the kind given at construction. Kinds 0,
 * 1 and 2 only cast the argument to an event, a payment method or an amount, and a mismatched type
 * throws.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.manualpayment.ManualPaymentInteractionEvent
import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.core.models.Cents
import kotlin.jvm.functions.Function1

class ManualPaymentCallbackLambda(private val kind: Int) : Function1<Any?, Unit> {

    /**
     * Any kind other than 0, 1 or 2 needs a SemanticsPropertyReceiver and sets
     * testTagsAsResourceId on it, so test tags in that semantics scope are exposed as resource
     * ids.
     */
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> { val event = value as ManualPaymentInteractionEvent }
            1 -> { val method = value as ManualPaymentMethod }
            2 -> { val amount = value as Cents }
            else -> {
                (value as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }
        }
    }
}
