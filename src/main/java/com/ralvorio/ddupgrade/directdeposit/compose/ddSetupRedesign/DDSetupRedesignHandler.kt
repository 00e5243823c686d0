/*
 * Bundles several small callbacks into one function class, picked by kind, so one type can serve
 * both as an event callback and as a semantics block.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent

// Kinds 0 and 1 ignore an interaction event; any other kind applies a semantics property.
internal class DDSetupRedesignHandler(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every branch casts its argument first, so passing a value of the wrong type for the kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                // The cast is the only work done, so the event is checked for type and then
                // dropped.
                value as DirectDepositSetupV3InteractionEvent
            }

            1 -> {
                value as DirectDepositSetupV3InteractionEvent
            }

            else -> { (value as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
