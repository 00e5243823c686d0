package com.ralvorio.unifiedpayrouter.editpaysplit

/**
 * Every edit-pay-split UI action, so a `when` over this type must handle each subclass.
 */
sealed class EditPaySplitInteractionEvent {
    /**
     * User updated the amount for a specific account in the main screen.
     */
    data class AmountChanged(
        val accountId: String,
        val amountDisplayText: String
    ) : EditPaySplitInteractionEvent()

    /**
     * User tapped the add bank account button.
     */
    data object AddBankAccount : EditPaySplitInteractionEvent()

    /**
     * Bank account allocations were updated.
     */
    data class BankAccountAllocationsChanged(val allocations: Map<String, Long>) : EditPaySplitInteractionEvent()

    /**
     * User requested to remove an existing account.
     */
    data class RemoveAccountRequested(val accountId: String) : EditPaySplitInteractionEvent()

    /**
     * User tapped the redistribute button.
     */
    data object ResetAllocations : EditPaySplitInteractionEvent()

    /**
     * User updated the order of accounts in the UI state.
     */
    data class ReorderAccounts(
        val fromIndex: Int,
        val toIndex: Int
    ) : EditPaySplitInteractionEvent()

    /**
     * Back pressed.
     */
    data object BackPressed : EditPaySplitInteractionEvent()

    /**
     * User tapped the save button.
     */
    data object SaveAllocations : EditPaySplitInteractionEvent()

    /**
     * User changed the split type.
     */
    data class SplitTypeChanged(val splitType: SplitType) : EditPaySplitInteractionEvent()

    /**
     * Carries the exact Double percentage for one account, whereas AmountChanged passes the amount
     * as raw display text.
     */
    data class PercentageChanged(val accountId: String, val percentageExact: Double) : EditPaySplitInteractionEvent()
}
