package com.ralvorio.cashout.notipdefaults.v2.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$TipTabListKt` {
    /**
     * Renders the sample tabs with an empty callback and visibleTabCount set to 12.
     */
    val `lambda$1`: @Composable (() -> Unit) = {
        TipTabList(
            defaultTipTabStates(),
            {},
            true,
            visibleTabCount = 12,
        )
    }
}
