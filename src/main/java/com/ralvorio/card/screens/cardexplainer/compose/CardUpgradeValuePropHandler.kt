/*
 * Supplies a handler that discards every interaction event, and a semantics block that exposes
 * Compose test tags as resource ids.
 */
package com.ralvorio.card.screens.cardexplainer.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

class CardUpgradeValuePropHandler():(InteractionEvent) -> Unit{
    override fun invoke(event: InteractionEvent) {
        // Every event is ignored.
    }

}

val cardUpgradeValuePropSemantics: SemanticsPropertyReceiver.() -> Unit = {
    this.testTagsAsResourceId = true
}
