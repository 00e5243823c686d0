package com.ralvorio.unifiedpayrouter.shared.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

// Semantics block that sets the role to Button (role 0).
class SemanticsConfigLambda : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each call makes the same fixed call with 0 and keeps no state.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
    }
}
