package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillTree

// Unregisters the autofill node from the tree when the effect leaves composition.
private class TileBodySlotAutofillDispose(
    val autofillManager: AutofillTree,
    val node: AutofillNode,
) : DisposableEffectResult {
    override fun dispose() {
        // Removes by id, so the node must keep the id it was registered under.
        autofillManager.children.remove(node.id)
    }
}
