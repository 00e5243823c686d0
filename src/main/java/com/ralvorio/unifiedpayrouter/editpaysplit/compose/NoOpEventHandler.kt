/*
 * Supplies an edit pay split event callback that ignores every event and returns Unit.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose

import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitInteractionEvent

public class NoOpEventHandler : (EditPaySplitInteractionEvent) -> Unit {
    override fun invoke(event: EditPaySplitInteractionEvent) = Unit
}
