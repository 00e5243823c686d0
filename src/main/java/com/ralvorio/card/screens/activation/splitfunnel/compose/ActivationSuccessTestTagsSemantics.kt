/*
 * Semantics block that turns on testTagsAsResourceId; ActivationSuccessContent applies it to its
 * column.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class ActivationSuccessTestTagsSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // This applies to the node it is set on and to that node's descendants, so test tags below
        // it become resource ids.
        semanticsPropertyReceiver.testTagsAsResourceId = true
    }
}
