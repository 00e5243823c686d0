package com.ralvorio.savingsv2.autosave.compose.quickamountselector

data class QuickAmountModel(
    val currentAmountSelectedIndex: Int = 0,
    val showCustomAmountModal: Boolean = false,
    val remoteQuickAmounts: List<QuickAmount.Amount> = emptyList(),
    val customAmount: QuickAmount.Edit = QuickAmount.Edit()
) {
    /**
     * Index 0 is always the custom-amount tab, and remote amounts start at index 1.
     */
    val allAmounts get() = buildList<QuickAmount> {
        add(customAmount)
        addAll(remoteQuickAmounts)
    }
}
