/*
 * Runs one of several edit-pay-split operations, chosen by an integer index fixed at construction,
 * each time the object is invoked as a zero-argument function. Index 0 builds an
 * EditPaySplitViewModelFactory from the fragment's arguments, its string resources and use cases
 * taken from the injector. Indexes 1 through 8 change the fragment view model's saving and loading
 * flags, events, EFT agreement modal URL, pending error and account allocations. Any other index
 * reads a Success state and returns a map for its last standard account. Each branch casts the
 * target to the type it expects, so the index and the target must match or the cast throws
 * ClassCastException.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.ValidateBankAccountUseCase
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.unifiedpayrouter.di.getInjector
import java.util.Locale

/**
 * Holds one target and one branch index; invoking the same instance again repeats the same branch
 * on the same target.
 */
class EditPaySplitAction(
    private val target: Any,
    private val actionIndex: Int
) : Function0<Any?> {
    /**
     * Returns the view model factory for index 0, a map for indexes outside 0 to 8, and Unit from
     * every other branch.
     */
    override fun invoke(): Any? {
        val unit = Unit
        val source = target
        when (actionIndex) {
            0 -> {
                val fragment = source as EditPaySplitFragment
                val configVars = fragment.getInjector().unifiedPayRouterConfigVars()
                val validateBankAccountUseCase = ValidateBankAccountUseCase(
                        configVars.supportedBankAccountTypes, AndroidBankValidationMessageProvider(fragment.resources))
                // A missing or blank argument gives null data with no decode attempt, while a
                // non-blank string that is not valid JSON makes decodeFromString throw.
                val editPaySplitData = fragment.arguments?.getString("editPaySplitData")?.takeIf { it.isNotBlank() }?.let { EditPaySplitData.json.decodeFromString(EditPaySplitData.serializer(), it) }
                val editPaySplitString = fragment.getString(2131954029)
                val errorMessage = fragment.getString(2131954025)
                val fetchBankMetadataUseCase = fragment.getInjector().fetchBankMetadataUseCase()
                val batchUpdateFlowsUseCase = fragment.getInjector().batchUpdateFlowsUseCase()
                val errorMessageProvider = fragment.getInjector().errorMessageProvider()
                val redistributeAllocationsUseCase = fragment.getInjector().redistributeAllocationsUseCase()
                val computeAllocationPercentagesUseCase = fragment.getInjector().computeAllocationPercentagesUseCase()
                val applyAllocationPercentagesUseCase = fragment.getInjector().applyAllocationPercentagesUseCase()
                val getPercentagesForPercentModeUseCase = fragment.getInjector().getPercentagesForPercentModeUseCase()
                val updateBankAccountPercentageUseCase = fragment.getInjector().updateBankAccountPercentageUseCase()
                // Arguments are positional, so their order must match the factory constructor's
                // parameter order exactly.
                return EditPaySplitViewModelFactory(
                        editPaySplitData, editPaySplitString, validateBankAccountUseCase, errorMessage, fetchBankMetadataUseCase, batchUpdateFlowsUseCase, errorMessageProvider, redistributeAllocationsUseCase, computeAllocationPercentagesUseCase, applyAllocationPercentagesUseCase, getPercentagesForPercentModeUseCase,
                        updateBankAccountPercentageUseCase, fragment.getInjector().unifiedPayRouterRumTracker(), fragment.getInjector().getPrimaryBankAccountIdUseCase())
            }
            1 -> {
                val fragment = source as EditPaySplitFragment
                // Branch 2 sets this same saving flag back to false.
                fragment.viewModel._isSaving.value = true
                return unit
            }

            2 -> {
                val fragment = source as EditPaySplitFragment
                fragment.viewModel._isSaving.value = false
                return unit
            }

            3 -> {
                val fragment = source as EditPaySplitFragment
                val viewModel = fragment.viewModel
                viewModel._isLoading.value = false
                // The loading flag is cleared first, then NavigateBack is posted through
                // setSingleEventValue on the events holder.
                viewModel._events.setSingleEventValue(EditPaySplitEvent.NavigateBack)
                return unit
            }

            4 -> {
                val fragment = source as EditPaySplitFragment
                fragment.viewModel._isLoading.value = false
                return unit
            }

            5 -> {
                val fragment = source as EditPaySplitFragment
                // The modal URL is stored only when webBaseUrl is non-null and the current state
                // is Success; in any other case the state is left unchanged.
                fragment.webBaseUrl?.let { modalUrl ->
                    val uiState = fragment.viewModel._uiState
                    val state = uiState.value as? EditPaySplitUiState.Success
                    if (state != null) {
                        uiState.value = state.copy(eftAgreementModalUrl = modalUrl)
                    }
                }
                return unit
            }

            6 -> {
                val fragment = source as EditPaySplitFragment
                val uiState = fragment.viewModel._uiState
                val state = uiState.value as? EditPaySplitUiState.Success
                if (state != null) {
                    // Only a Success state changes; a loading or error state keeps its value.
                    uiState.value = state.copy(eftAgreementModalUrl = null)
                }
                return unit
            }

            7 -> {
                val fragment = source as EditPaySplitFragment
                val viewModel = fragment.viewModel
                // Here _error holds the account waiting to be removed; its accountId and
                // allocationAmountCents drive the rest of this branch.
                val pendingAccount = viewModel._error
                val removedAccount = pendingAccount.value
                if (removedAccount != null) {
                    // The pending account is cleared before the state check, so it is used up even
                    // when the state is not Success and no allocation changes.
                    pendingAccount.value = null
                    val uiState = viewModel._uiState
                    val success = uiState.value as? EditPaySplitUiState.Success
                    if (success != null) {
                        // Zero out and flag the removed account; the others stay for redistribution
                        val updatedAccounts = success.financialAccounts.map { account ->
                            if (account.accountId == removedAccount.accountId) {
                                // The removed account stays in the list with zero cents and
                                // isMarkedForDeletion set. Only the remaining accounts take part in totals
                                // below.
                                account.copy(allocationAmountCents = 0L, isMarkedForDeletion = true)
                            } else {
                                account
                            }
                        }
                        // The filter also drops accounts that earlier removals marked, so only the
                        // accounts still active are counted.
                        var remainingAccounts = updatedAccounts.filter { !it.isMarkedForDeletion }
                        // A removed account with a null allocation moves nothing, because it
                        // counts as zero.
                        val removedAmount = removedAccount.allocationAmountCents ?: 0L
                        var ralvorioSectionTotal = success.ralvorioSectionTotalCents
                        val bankAccountsTotal: Long
                        // With LivePay active, the removed amount moves to the RalvoRio section, and
                        // the bank total is re-summed from what remains.
                        if (success.isLivePayActive) {
                            // For example, remaining accounts of 3000 and 5000 cents with 2000
                            // removed and a RalvoRio section of 1000 give a bank total of 8000 and
                            // a section total of 3000.
                            bankAccountsTotal = remainingAccounts.sumOf { it.allocationAmountCents ?: 0L }
                            ralvorioSectionTotal += removedAmount
                        } else {
                            // The last remaining account takes over the removed amount
                            if (remainingAccounts.isNotEmpty()) {
                                // For example, remaining accounts of 3000 and 5000 cents with 2000
                                // removed become 3000 and 7000, and the last one is flagged as
                                // edited; with no remaining accounts the removed amount goes to no
                                // account.
                                val lastIndex = remainingAccounts.lastIndex
                                remainingAccounts = remainingAccounts.mapIndexed { index, account ->
                                    if (index == lastIndex) {
                                        account.copy(
                                                allocationAmountCents = (account.allocationAmountCents ?: 0L) + removedAmount,
                                                isEdited = true
                                        )
                                    } else {
                                        account
                                    }
                                }
                            }
                            // The bank total keeps its previous value, because the removed amount
                            // only moved from one bank account to another.
                            bankAccountsTotal = success.bankAccountsTotalCents
                        }
                        // Updated remaining accounts replace their entries by accountId, which
                        // keeps the original order and keeps the zeroed, marked entry in the list.
                        val mergedAccounts = updatedAccounts.map { account ->
                            remainingAccounts.firstOrNull { it.accountId == account.accountId } ?: account
                        }
                        val textFieldsTotal = remainingAccounts.sumOf { it.allocationAmountCents ?: 0L }
                        // For example, remaining accounts holding 3000 and 7000 cents with an
                        // RalvoRio section of 2000 give a total of 12000.
                        val totalAllocation = textFieldsTotal + ralvorioSectionTotal
                        // In percent mode the percentages are recomputed over the remaining
                        // accounts against the bank total; otherwise the old percentages are kept
                        // minus the removed account's key, which yields an empty map in percent
                        // mode when nothing remains.
                        val accountPercentages = if (success.splitType == SplitType.PERCENT && remainingAccounts.isNotEmpty()) {
                            viewModel.computePercentagesUseCase.computeAllocationPercentages(remainingAccounts, bankAccountsTotal)
                        } else {
                            success.accountPercentages.filterKeys { key -> remainingAccounts.any { it.accountId == key } }
                        }
                        // The updated copy passes through withChangeFlags before it is published
                        // as the new UI state.
                        uiState.value = viewModel.withChangeFlags(
                                success.copy(
                                        financialAccounts = mergedAccounts,
                                        totalAllocationCents = totalAllocation,
                                        bankAccountsTotalCents = bankAccountsTotal,
                                        textFieldsTotalCents = textFieldsTotal,
                                        ralvorioSectionTotalCents = ralvorioSectionTotal,
                                        accountPercentages = accountPercentages
                                )
                        )
                    }
                }
                return unit
            }

            8 -> {
                val fragment = source as EditPaySplitFragment
                // Dismissing the pending account this way leaves all allocations as they were,
                // unlike branch 7.
                fragment.viewModel._error.value = null
                return unit
            }

            else -> {
                // Any index other than 0 to 8 lands here, so the target must be a Success state
                // rather than the fragment.
                val editPaySplitUiStateSuccess = source as EditPaySplitUiState.Success
                // A single entry, keyed by the last standard account's id, is produced only when
                // LivePay is off and there is more than one standard account; any other case gives
                // an empty map.
                val selectionDecimalCurrency1 = if (!editPaySplitUiStateSuccess.isLivePayActive && editPaySplitUiStateSuccess.standardAccounts.size > 1) {
                    editPaySplitUiStateSuccess.standardAccounts.lastOrNull()?.let { financialAccountUiModel ->
                        val string = when (editPaySplitUiStateSuccess.splitType) {
                            SplitType.PERCENT -> {
                                val percentage = editPaySplitUiStateSuccess.accountPercentages[financialAccountUiModel.accountId] ?: 0.0
                                // Locale.US keeps a dot as the decimal separator; for example
                                // 33.333 becomes "33.33%", and an account with no stored
                                // percentage shows "0.00%".
                                String.format(Locale.US, "%.2f%%", percentage)
                            }

                            else -> EditPaySplitUiState.Success.currencyFormat.format((financialAccountUiModel.allocationAmountCents ?: 0L) / 100.0)
                        }
                        // In amount mode the cents are divided by 100 before formatting, so 12345
                        // cents is passed to currencyFormat as 123.45.
                        mapOf(financialAccountUiModel.accountId to string)
                    } ?: emptyMap()
                } else {
                    emptyMap()
                }
                return selectionDecimalCurrency1
            }
        }
    }
}
