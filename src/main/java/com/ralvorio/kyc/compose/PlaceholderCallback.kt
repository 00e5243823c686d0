package com.ralvorio.kyc.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

// Variants from 25 on are semantics blocks; the others ignore their argument.
class PlaceholderCallback(private val index: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        // Indices below 25, negatives included, never cast the argument.
        if (index >= 25) {
            (it as SemanticsPropertyReceiver).testTagsAsResourceId = true
        }
    }
}
