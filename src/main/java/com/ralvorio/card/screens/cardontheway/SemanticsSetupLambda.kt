/*
 * Turns on testTagsAsResourceId for a semantics receiver, so Compose test tags beneath it show up
 * as resource IDs to UI automation.
 */
package com.ralvorio.card.screens.cardontheway

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class SemanticsSetupLambda : (SemanticsPropertyReceiver) -> Unit {
    override public operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTagsAsResourceId = true
    }
}
