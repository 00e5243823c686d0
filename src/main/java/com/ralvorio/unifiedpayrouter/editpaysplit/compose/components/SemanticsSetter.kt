package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading

import kotlin.Unit

class SemanticsSetter(val label: String, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Kinds 0 to 2 set only the label as content description. Other kinds mark a heading first
        // and then set the same label.
        when (kind) {
            0, 1, 2 -> semantics.contentDescription = label
            else -> {
                semantics.heading()
                semantics.contentDescription = label
            }
        }
    }
}
