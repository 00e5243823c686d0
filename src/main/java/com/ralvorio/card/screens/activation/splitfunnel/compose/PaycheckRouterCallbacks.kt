/*
 * Casts each incoming value to the type its callbackId expects and otherwise discards it, so a
 * value of the wrong type throws ClassCastException; ids without a case, such as 4 or 5, fall to a
 * branch that sets testTagsAsResourceId on a SemanticsPropertyReceiver.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.design_system.components.input.base.DSBaseInputControl

// No-op callbacks for the paycheck router composables; callbackId selects the expected argument type.
internal class PaycheckRouterCallbacks(
    val callbackId: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> value as String
            1 -> value as Boolean
            2 -> value as AmountOption
            3 -> value as TransferType
            6 -> value as DSBaseInputControl.SelectedStatus
            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
