package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.x

import kotlin.Unit

class SemanticsSetter(val label: String, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Kinds 0 to 2 pass only the label to x.d. Other kinds call x.a first and then pass the
        // same label.
        when (kind) {
            0, 1, 2 -> x.d(semantics, label)
            else -> {
                x.a(semantics)
                x.d(semantics, label)
            }
        }
    }
}
