package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.flows.manualpayment.ManualPaymentFlowInteractionEvent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

// Shared body of several small lambdas; kind selects which one runs.
class PaymentConfirmationLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0–3 only cast the value and discard it, so an argument of the wrong type throws
        // ClassCastException. Any other kind goes to the semantics branch.
        when (kind) {
            // No-op interaction handlers
            0, 1, 2 -> value as ManualPaymentFlowInteractionEvent
            // No-op selection handler
            3 -> value as DSBaseInputControl.SelectedStatus
            // Semantics block
            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
