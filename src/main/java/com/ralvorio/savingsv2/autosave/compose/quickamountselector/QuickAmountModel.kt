package com.ralvorio.savingsv2.autosave.compose.quickamountselector

data class QuickAmountModel(
    val currentAmountSelectedIndex: Int = 0,
    val showCustomAmountModal: Boolean = false,
    val remoteQuickAmounts: List<QuickAmount.Amount> = emptyList(),
    val customAmount: QuickAmount.Edit = QuickAmount.Edit()
) {
    /**
     * The remote amounts come first, and the custom-amount tab is always the last index.
     */
    val allAmounts get() = buildList<QuickAmount> {
        addAll(remoteQuickAmounts)
        add(customAmount)
    }
}
