package com.ralvorio.unifiedpayrouter.shared.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.x

// Semantics block that sets a single integer-valued semantics property.
class SemanticsConfigLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call makes the same fixed call with 0 and keeps no state.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x.e(semantics, 0)
    }
}
