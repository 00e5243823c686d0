package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

import kotlin.Unit

/**
 * Accepts any SplitType with no effect, whatever kind holds.
 */
class SplitTypeNoOpCallback(
    val kind: Int
) : Function1<SplitType, Unit> {
    override fun invoke(
        splitType: SplitType
    ) {
        // Every variant ignores the selected split type
    }
}
