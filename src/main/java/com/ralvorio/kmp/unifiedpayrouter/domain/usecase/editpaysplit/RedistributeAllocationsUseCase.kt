package com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel

/**
 * This is the cents-based counterpart to ComputeNewPercentagesForEditUseCase. It returns updated
 * accounts rather than a percentage map.
 */
fun interface RedistributeAllocationsUseCase {

    /**
     * Redistributes amounts across account split items when one account is edited.
     *
     * @param accounts The list of account split items to redistribute
     * @param editedAccountId The ID of the account whose amount is being edited
     * @param availableAmountCents Total available amount in cents
     * @return The redistributed list of account split items
     */
    fun redistributeAllocations(
        accounts: ArrayList<FinancialAccountUiModel>,
        editedAccountId: String,
        availableAmountCents: Long,
    ): List<FinancialAccountUiModel>
}
