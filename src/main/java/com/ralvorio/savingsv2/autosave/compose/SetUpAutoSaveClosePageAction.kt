/*
 * Wraps an onEvent callback as a no-argument function that sends ClosePageRequested each time it
 * is invoked.
 */
package com.ralvorio.savingsv2.autosave.compose

import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent

class SetUpAutoSaveClosePageAction(
    private val onEvent: (SetUpAutoSaveInteractionEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(SetUpAutoSaveInteractionEvent.ClosePageRequested)
    }
}
