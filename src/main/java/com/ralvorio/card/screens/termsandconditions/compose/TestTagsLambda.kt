/*
 * Provides a semantics block that switches on testTagsAsResourceId for whatever semantics receiver
 * it runs on.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class TestTagsLambda : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Setting this exposes testTag values as resource IDs, which lets UI Automator tests find
        // nodes by tag.
        receiver.testTagsAsResourceId = true
    }
}
