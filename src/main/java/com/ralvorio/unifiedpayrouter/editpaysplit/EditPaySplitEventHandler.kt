/*
 * Turns user actions on the pay-split editing screen into new UI state for its view model, and
 * turns the view model's one-shot events into fragment navigation. A single handler class serves
 * both roles, and an integer picks the role. Most interaction branches follow the same steps: read
 * the current Success state, check the input, compute new accounts and totals, then write a copy
 * back to the view model's _uiState, usually through withChangeFlags. Saving builds one request
 * per account and hands the list to launchSaveAllocations, with an atomic flag that turns away a
 * second save while one is running.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.utils.parseCents
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayStatus
import com.ralvorio.kmp.unifiedpayrouter.model.EarlyPayVelocity
import com.ralvorio.kmp.unifiedpayrouter.model.FlowSaveStatus
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.text.ParseException
import kotlin.math.roundToInt

/**
 * One handler type serves two roles, chosen by handlerKind: 0 casts each argument to
 * EditPaySplitInteractionEvent, and any other value casts it to EditPaySplitEvent. If an argument
 * has the wrong type for its kind, the cast throws ClassCastException. The handler reads and
 * writes the view model's underscore-prefixed holders directly rather than calling view model
 * methods for each action.
 */
class EditPaySplitEventHandler(
    private val fragment: EditPaySplitFragment,
    private val handlerKind: Int,
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (handlerKind) {
            0 -> {
                val event = argument as EditPaySplitInteractionEvent
                val vm = fragment.viewModel
                when (event) {
                    EditPaySplitInteractionEvent.AddBankAccount -> {
                        val context = fragment.requireContext()
                        val intent = RoutingComponent.navigator.resolveIntent(
                            context,
                            IntentKey.BankConnection.NewConnection(
                                finishWithResult = true,
                                isFromPaySplit = true,
                            ),
                        )
                        fragment.activityResultLauncher.launch(intent)
                    }
                    EditPaySplitInteractionEvent.BackPressed -> {
                        // Anything other than a Success state, such as loading or error, counts as
                        // having no unsaved changes, so back goes straight to NavigateBack.
                        val state = vm._uiState.value as? EditPaySplitUiState.Success
                        if (state != null && vm.hasUnsavedChanges(state)) {
                            // With unsaved changes the screen does not leave; the only effect here
                            // is setting _isLoading to true.
                            vm._isLoading.value = true
                        } else {
                            vm._events.setSingleEventValue(EditPaySplitEvent.NavigateBack)
                        }
                    }
                    EditPaySplitInteractionEvent.ResetAllocations -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        // Reset needs a recorded baseline; with no initialState the event does
                        // nothing.
                        val baseline = vm.initialState ?: return

                        // Accounts are matched to the baseline by accountId. Accounts added since
                        // the baseline are kept but zeroed and stripped of the remainder flag, so
                        // a new account stays in the list with no money assigned.
                        val baselineUrns = baseline.financialAccounts.map { a -> a.accountId }.toSet()
                        val newAccounts =
                            state.financialAccounts
                                .filter { a -> a.accountId !in baselineUrns }
                                .map { a -> a.copy(allocationAmountCents = 0L, isRemainder = false) }

                        val restoredBaselineAccounts =
                            baseline.financialAccounts.map { a ->
                                a.copy(isRemainder = false)
                            }

                        // New accounts go in front of the restored baseline accounts. For example,
                        // baseline [A, B] plus a newly added C gives [C(0), A, B].
                        val resetAccounts = newAccounts + restoredBaselineAccounts
                        // Percentages are recomputed only when the baseline was in percent mode,
                        // using the baseline bank total. Fixed mode gets an empty map, matching
                        // what SplitTypeChanged stores for fixed mode.
                        val resetPercentages =
                            if (baseline.splitType == SplitType.PERCENT) {
                                vm.getPercentagesForPercentModeUseCase.getPercentagesForPercentMode(
                                    ArrayList(resetAccounts),
                                    baseline.bankAccountsTotalCents,
                                )
                            } else {
                                emptyMap()
                            }

                        // Every total is copied from the baseline, and save and reset are turned
                        // off directly rather than through withChangeFlags.
                        vm._uiState.value =
                            state.copy(
                                financialAccounts = resetAccounts,
                                totalAllocationCents = baseline.totalAllocationCents,
                                cashedOutCents = baseline.cashedOutCents,
                                bankAccountsTotalCents = baseline.bankAccountsTotalCents,
                                textFieldsTotalCents = baseline.textFieldsTotalCents,
                                ralvorioSectionTotalCents = baseline.ralvorioSectionTotalCents,
                                splitType = baseline.splitType,
                                accountPercentages = resetPercentages,
                                isSaveEnabled = false,
                                isResetEnabled = false,
                            )
                    }
                    EditPaySplitInteractionEvent.SaveAllocations -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        val standardAccounts = state.standardAccounts
                        val standardAccountCount = standardAccounts.size

                        val isPercentMode = state.splitType == SplitType.PERCENT
                        val allocatedPercentages = state.accountPercentages

                        // In percent mode every account must have a percentage entry before saving.
                        if (isPercentMode && standardAccounts.isNotEmpty()) {
                            val allAccountsHavePercentages =
                                standardAccounts.all { a ->
                                    allocatedPercentages.containsKey(a.accountId)
                                }
                            if (!allAccountsHavePercentages) {
                                return
                            }
                        }

                        // This atomic test-and-set lets only one save start: a second tap while
                        // the flag is already true returns here. Nothing in this handler clears
                        // the flag afterwards.
                        if (!vm.saveInProgress.compareAndSet(false, true)) return

                        val accountRequests =
                            standardAccounts.mapIndexed { index, a ->
                                val isRemainder =
                                    !isPercentMode && !state.isLivePayActive &&
                                        index == standardAccountCount - 1
                                // The percentage is scaled by 100 into basis points, rounded, and
                                // clamped to 0..10000. For example, 25.5 gives 2550 and 33.3333
                                // gives 3333. getValue cannot miss here because the check above
                                // confirmed every standard account has an entry.
                                val percentRounded =
                                    if (isPercentMode) {
                                        (((allocatedPercentages.getValue(a.accountId))) * 100)
                                            .roundToInt()
                                            .coerceIn(0, 10_000)
                                    } else {
                                        null
                                    }
                                // A null allocation amount is sent as 0, and missing flow, source
                                // or parent URNs are sent as empty strings.
                                AllocationSaveRequest(
                                    accountId = a.accountId,
                                    allocationAmountCents = a.allocationAmountCents ?: 0L,
                                    allocationBips = percentRounded,
                                    isRemainder = isRemainder,
                                    flowUrn = a.flowUrn.orEmpty(),
                                    sourceUrn = a.sourceUrn.orEmpty(),
                                    parentUrn = a.parentUrn.orEmpty(),
                                    targetUrn = a.urn,
                                    velocity =
                                        when (a.earlyPayStatus) {
                                            EarlyPayStatus.ACTIVE -> EarlyPayVelocity.INSTANT
                                            EarlyPayStatus.INACTIVE -> EarlyPayVelocity.STANDARD
                                            EarlyPayStatus.NONE -> null
                                        },
                                )
                            }

                        // Each flagged account is sent as a deletion with zero cents.
                        val flagRequests =
                            state.flaggedAccounts.map { a ->
                                AllocationSaveRequest(
                                    accountId = a.accountId,
                                    allocationAmountCents = 0L,
                                    flowUrn = a.flowUrn.orEmpty(),
                                    sourceUrn = a.sourceUrn.orEmpty(),
                                    parentUrn = a.parentUrn.orEmpty(),
                                    targetUrn = a.urn,
                                    status = FlowSaveStatus.DELETED,
                                )
                            }
                        // Deletion requests come first in the list, ahead of the allocation
                        // requests.
                        val requests = flagRequests + accountRequests
                        // Save and reset are disabled before the save is launched, so the buttons
                        // are off while the request runs.
                        vm._uiState.value =
                            state.copy(
                                isSaveEnabled = false,
                                isResetEnabled = false,
                            )
                        vm.viewModelScope.launchSaveAllocations(vm, requests, standardAccounts, state)
                    }
                    is EditPaySplitInteractionEvent.AmountChanged -> {
                        // Blank text and text that parseCents rejects both count as 0 cents, so
                        // clearing a field sets that account to zero.
                        val rawCents =
                            if (event.amountDisplayText.isBlank()) {
                                0L
                            } else {
                                try {
                                    event.amountDisplayText.parseCents().value.toLong()
                                } catch (_: ParseException) {
                                    0L
                                }
                            }
                        // Negative amounts are dropped without changing any state.
                        if (rawCents < 0L) return
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        val currentAccounts = state.standardAccounts
                        // Edits are ignored when there are no standard accounts, when the id
                        // matches no standard account, or when it belongs to the primary account.
                        if (currentAccounts.isEmpty() ||
                            currentAccounts.none { a -> a.accountId == event.accountId } ||
                            EditPaySplitViewModel.isPrimaryAccountId(state, event.accountId)
                        ) {
                            return
                        }

                        // Clamp to the total in fixed mode; percent mode may exceed it.
                        val clampedRaw =
                            when (state.splitType) {
                                SplitType.FIXED_AMOUNT ->
                                    rawCents.coerceAtMost(state.bankAccountsTotalCents)
                                SplitType.PERCENT -> rawCents
                            }

                        val withEditedAmount =
                            currentAccounts.map { a ->
                                if (a.accountId == event.accountId) {
                                    a.copy(allocationAmountCents = clampedRaw)
                                } else {
                                    a
                                }
                            }
                        // The use case gets a copy of the list holding the edited amount, plus the
                        // edited id and the bank total, and returns the full adjusted account
                        // list. The new totals are summed from that result.
                        val redistributed =
                            vm.redistributeAllocationsUseCase.redistributeAllocations(
                                accounts = ArrayList(withEditedAmount),
                                editedAccountId = event.accountId,
                                availableAmountCents = state.bankAccountsTotalCents,
                            )
                        val standardTotal =
                            redistributed.sumOf { a -> a.allocationAmountCents ?: 0L }

                        val isLivePayActive = state.isLivePayActive
                        val netAmountCents = state.estimatedPaycheckCents
                        // With live pay active, this section is the estimated paycheck minus the
                        // standard total, floored at zero. For example, 200000 − 150000 gives
                        // 50000, and a 250000 total gives 0. Without live pay, the previous
                        // section total is kept.
                        val ralvorioSection =
                            if (isLivePayActive) {
                                (netAmountCents - standardTotal).coerceAtLeast(0L)
                            } else {
                                state.ralvorioSectionTotalCents
                            }

                        // Update the UI income/totals price labels as the allocations are edited
                        vm._uiState.value =
                            vm.withChangeFlags(
                                state
                                    .copy(
                                        financialAccounts = state.financialAccounts.excludeAccountsById(redistributed),
                                        totalAllocationCents = standardTotal,
                                        textFieldsTotalCents = standardTotal,
                                        ralvorioSectionTotalCents = ralvorioSection,
                                    ),
                            )
                    }
                    is EditPaySplitInteractionEvent.PercentageChanged -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        // Percentage edits apply only in percent mode, and never to the primary
                        // account.
                        if (state.splitType != SplitType.PERCENT ||
                            EditPaySplitViewModel.isPrimaryAccountId(state, event.accountId)
                        ) {
                            return
                        }
                        // A null result from the use case leaves the state unchanged. Otherwise
                        // its new accounts and percentages replace both together.
                        val result =
                            vm.updateBankAccountPercentageUseCase.updateBankAccountPercentage(
                                accounts = ArrayList(state.standardAccounts),
                                accountPercentages = state.accountPercentages,
                                totalCents = state.bankAccountsTotalCents,
                                accountId = event.accountId,
                                percentage = event.percentageExact,
                            ) ?: return
                        val newAccounts = result.newAccounts
                        val standardTotal =
                            newAccounts.sumOf { a -> a.allocationAmountCents ?: 0L }
                        vm._uiState.value =
                            vm.withChangeFlags(
                                state
                                    .copy(
                                        financialAccounts = state.financialAccounts.excludeAccountsById(newAccounts),
                                        totalAllocationCents = standardTotal,
                                        textFieldsTotalCents = standardTotal,
                                        accountPercentages = result.newPercentages,
                                    ),
                            )
                    }
                    is EditPaySplitInteractionEvent.RemoveAccountRequested -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        val accounts = state.standardAccounts
                        // At least two standard accounts must exist. The target must be found by
                        // id and must not be primary.
                        if (accounts.size <= 1) return
                        val target = accounts.firstOrNull { a -> a.accountId == event.accountId } ?: return
                        if (target.isPrimary) return
                        // The account to remove is published through _error. No account is removed
                        // from the state here.
                        vm._error.value = target
                    }
                    is EditPaySplitInteractionEvent.ReorderAccounts -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        val list = state.standardAccounts.toMutableList()
                        val fromIndex = event.fromIndex
                        // Both indices are checked against the list before it changes. After
                        // removeAt the list is one shorter, but toIndex is still a valid insert
                        // position there. For example, [A, B, C] moving from 0 to 2 becomes [B, C]
                        // and then [B, C, A].
                        if ((fromIndex in list.indices).not() || (event.toIndex in list.indices).not()) {
                            return
                        }
                        val moved = list.removeAt(fromIndex)
                        list.add(event.toIndex, moved)
                        vm._uiState.value =
                            vm.withChangeFlags(
                                state
                                    .copy(financialAccounts = state.financialAccounts.excludeAccountsById(list)),
                            )
                    }
                    is EditPaySplitInteractionEvent.SplitTypeChanged -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        // Percentage mode is disabled while live pay is active.
                        if (state.isLivePayActive && event.splitType == SplitType.PERCENT) return
                        // Choosing the type that is already active does nothing, so existing
                        // percentages are not recomputed.
                        if (state.splitType == event.splitType) return
                        val newState =
                            when (event.splitType) {
                                // Entering percent mode derives percentages from the current
                                // standard accounts against the bank total.
                                SplitType.PERCENT -> {
                                    state.copy(
                                        splitType = event.splitType,
                                        accountPercentages =
                                            vm.getPercentagesForPercentModeUseCase.getPercentagesForPercentMode(
                                                accounts = ArrayList(state.standardAccounts),
                                                totalAmountCents = state.bankAccountsTotalCents,
                                            ),
                                    )
                                }
                                // Leaving percent mode drops all stored percentages.
                                SplitType.FIXED_AMOUNT -> {
                                    state.copy(
                                        splitType = event.splitType,
                                        accountPercentages = emptyMap(),
                                    )
                                }
                            }
                        vm._uiState.value = vm.withChangeFlags(newState)
                    }
                    is EditPaySplitInteractionEvent.BankAccountAllocationsChanged -> {
                        val state = vm._uiState.value as? EditPaySplitUiState.Success ?: return
                        // Accounts without an entry in the event's map keep their amounts, and
                        // negative values are raised to 0.
                        val newAccounts =
                            state.standardAccounts.map { a ->
                                val newCents = event.allocations[a.accountId]
                                if (newCents != null) {
                                    a.copy(allocationAmountCents = newCents.coerceAtLeast(0L))
                                } else {
                                    a
                                }
                            }
                        val totalStandardCents =
                            newAccounts.sumOf { a -> a.allocationAmountCents ?: 0L }
                        // Percentages come from the new amounts measured against their own sum,
                        // not against the earlier bank total.
                        val computedPercentages =
                            vm.computePercentagesUseCase.computeAllocationPercentages(
                                newAccounts,
                                totalStandardCents,
                            )
                        // Here the bank total becomes the new sum, and the overall total adds the
                        // cashed-out amount on top. For example, 10000 cashed out plus 40000
                        // across accounts shows 50000, and the section total is set to the
                        // cashed-out 10000.
                        val cashedOutCents = state.cashedOutCents
                        val displayedTotal = cashedOutCents + totalStandardCents
                        vm._uiState.value =
                            vm.withChangeFlags(
                                state
                                    .copy(
                                        financialAccounts = state.financialAccounts.excludeAccountsById(newAccounts),
                                        totalAllocationCents = displayedTotal,
                                        bankAccountsTotalCents = totalStandardCents,
                                        textFieldsTotalCents = totalStandardCents,
                                        ralvorioSectionTotalCents = cashedOutCents,
                                        // Recompute allocated percentages from actual dollar amounts; keep existing percentages as fallback
                                        accountPercentages = computedPercentages.ifEmpty { state.accountPercentages },
                                    ),
                            )
                    }
                }
            }
            else -> {
                // This branch runs for any handlerKind other than 0 and only navigates; it never
                // touches view model state.
                val event = argument as EditPaySplitEvent
                when (event) {
                    EditPaySplitEvent.NavigateBack -> fragment.parentFragmentManager.popBackStack()
                    EditPaySplitEvent.NavigateBackAfterSave -> {
                        // The result is set under "edit_pay_split_result" with "allocation_saved"
                        // = true before the back stack is popped. This tells a fragment-result
                        // listener on the same fragment manager that a save finished, while a
                        // plain NavigateBack sends no result.
                        fragment.parentFragmentManager.setFragmentResult(
                            "edit_pay_split_result",
                            Bundle().apply { putBoolean("allocation_saved", true) },
                        )
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }
}
