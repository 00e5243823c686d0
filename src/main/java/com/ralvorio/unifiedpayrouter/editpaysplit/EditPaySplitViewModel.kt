/*
 * Holds the state of the pay-split edit screen: it builds a Success state from the initial data,
 * or an Error state when there is none, and keeps a baseline snapshot (initialState) so reset and
 * save are enabled only when the user's edits differ from it. A connected bank is added by
 * fetching its metadata, validating it against the current accounts and appending it to the state.
 * The primary account is flagged once its ID arrives. Saving runs the batch flow update and then
 * posts a navigate-back event or replaces the state with an Error. _uiState and initialState are
 * shared by all of these paths, and two AtomicBoolean guards stop overlapping bank additions and
 * saves.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.BatchUpdateFlowsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.FetchBankMetadataUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.ValidateBankAccountUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ApplyAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.ComputeAllocationPercentagesUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.GetPercentagesForPercentModeUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.RedistributeAllocationsUseCase
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.editpaysplit.UpdateBankAccountPercentageUseCase
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.routing.IntentResult
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.bankvalidation.BankValidationResult
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitUiState.Success
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker
import com.ralvorio.unifiedpayrouter.shared.ErrorMessageProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When initialData is null the screen opens straight into an Error state carrying
 * missingDataErrorMessage, and no baseline is captured; the use cases and state holders marked
 * internal can be reached from elsewhere in the module.
 */
class EditPaySplitViewModel(
    initialData: EditPaySplitData?,
    missingDataErrorMessage: String,
    private val validateBankAccount: ValidateBankAccountUseCase,
    private val fetchBankMetadataUseCase: FetchBankMetadataUseCase,
    private val batchUpdateFlowsUseCase: BatchUpdateFlowsUseCase,
    private val errorMessageProvider: ErrorMessageProvider,
    internal val redistributeAllocationsUseCase: RedistributeAllocationsUseCase,
    internal val computePercentagesUseCase: ComputeAllocationPercentagesUseCase,
    private val applyPercentagesUseCase: ApplyAllocationPercentagesUseCase,
    internal val getPercentagesForPercentModeUseCase: GetPercentagesForPercentModeUseCase,
    internal val updateBankAccountPercentageUseCase: UpdateBankAccountPercentageUseCase,
    private val unifiedPayRouterRumTracker: UnifiedPayRouterRumTracker,
    private val getPrimaryBankAccountIdUseCase: GetPrimaryBankAccountIdUseCase,
) : ViewModel() {

    /**
     * These helpers are pure functions of a Success state. toInitialState stores a null allocation
     * as 0, so an account left blank and one set to zero compare equal when checking for unsaved
     * changes.
     */
    companion object {
        /** Capture a baseline snapshot from the current success state for dirty-checking. */
        fun toInitialState(success: Success): InitialState =
            InitialState(
                allocationCentsByAccountId = success.financialAccounts.associate { account ->
                    account.accountId to (account.allocationAmountCents ?: 0L)
                },
                accountIdOrder = success.financialAccounts.map { it.accountId },
                financialAccounts = success.financialAccounts,
                cashedOutCents = success.cashedOutCents,
                totalAllocationCents = success.totalAllocationCents,
                bankAccountsTotalCents = success.bankAccountsTotalCents,
                textFieldsTotalCents = success.textFieldsTotalCents,
                ralvorioSectionTotalCents = success.ralvorioSectionTotalCents,
                splitType = success.splitType,
            )

        /** Check if an account is the primary (first) standard account in the list. */
        fun isPrimaryAccountId(
            success: Success,
            accountId: String,
        ): Boolean {
            // While live pay is active, no account is treated as primary.
            if (success.isLivePayActive) return false
            // A sole standard account is never primary. For example, with standard accounts [a, b]
            // only "a" returns true, and with [a] alone nothing does.
            return success.standardAccounts.size > 1 &&
                success.standardAccounts.firstOrNull()?.accountId == accountId
        }
    }

    /**
     * Null allocations count as zero in the bank total. For example, allocations of 30000, null
     * and 12000 cents give 42000.
     */
    internal val _uiState = MutableStateFlow<EditPaySplitUiState>(
        initialData?.let { data ->
            val bankAccountsTotalCents = data.financialAccounts.sumOf { it.allocationAmountCents ?: 0L }
            // The text-field total starts equal to the bank-account total, so the two agree before
            // any edit.
            val initialTextFieldsTotal = bankAccountsTotalCents
            Success(
                financialAccounts = data.financialAccounts,
                totalAllocationCents = data.totalAllocationCents,
                estimatedPaycheckCents = data.estimatedPaycheckCents,
                formattedPaydayLabel = data.formattedPaydayLabel,
                cashedOutCents = data.cashedOutCents,
                bankAccountsTotalCents = bankAccountsTotalCents,
                textFieldsTotalCents = initialTextFieldsTotal,
                ralvorioSectionTotalCents = data.ralvorioSectionTotalCents,
                splitType = data.splitType,
                accountPercentages = data.accountPercentages,
                isLivePayActive = data.isLivePayActive,
                isResetEnabled = false,
                isSaveEnabled = false,
            )
        } ?: EditPaySplitUiState.Error(missingDataErrorMessage),
    )
    /**
     * Consumers get read-only views; only this view model and same-module code write the backing
     * flows.
     */
    val uiState: StateFlow<EditPaySplitUiState> = _uiState.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * This flag is exposed to the UI and is separate from the saveInProgress guard below.
     */
    internal val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    // The account whose removal waits on the user's confirmation.
    internal val _error = MutableStateFlow<FinancialAccountUiModel?>(null)
    val error: StateFlow<FinancialAccountUiModel?> = _error.asStateFlow()

    /**
     * Each event is wrapped in a SingleEvent so it is consumed at most once; performSave posts
     * NavigateBackAfterSave here.
     */
    internal val _events = MutableLiveData<SingleEvent<EditPaySplitEvent>>()
    val events: LiveData<SingleEvent<EditPaySplitEvent>> = _events

    // A rejected bank addition's validation error, shown by the fragment.
    private val _bankValidationResult = Channel<BankValidationResult>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each result to a single collector, and the buffer lets send return
     * without waiting while there is room in it.
     */
    val bankValidationResult = _bankValidationResult.receiveAsFlow()

    // One-time events exposed as a flow.
    private val eventChannel = Channel<EditPaySplitEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    // Prevents concurrent bank additions while one is already in-flight.
    private val isBankAddInProgress = AtomicBoolean(false)

    /**
     * This stays null while the state is an Error, and hasUnsavedChanges then reports changes for
     * any state.
     */
    internal var initialState: InitialState? = null

    // Guards against overlapping saves.
    internal val saveInProgress = AtomicBoolean(false)

    /**
     * The baseline is taken from the constructed state before either coroutine launches, so a
     * pending bank addition counts as an unsaved change.
     */
    init {
        (_uiState.value as? Success)?.let { initialState = toInitialState(it) }

        // Handle a pending bank connection passed in with the initial data
        initialData?.pendingBankConnection?.let { connection ->
            viewModelScope.launch {
                // The pending connection goes through onBankAdded, so the same blank-ID check and
                // in-flight guard apply.
                onBankAdded(
                    IntentResult.BankConnectionResult(
                        connectedBankId = connection.connectedBankId,
                        providerBankAccountId = connection.providerBankAccountId,
                        walletUrn = connection.walletUrn,
                    ),
                )
            }
        }

        // Fetch the primary bank account ID and update the matching account
        viewModelScope.launch {
            // Any non-success result is ignored, and no account gets flagged as primary.
            when (val result = getPrimaryBankAccountIdUseCase()) {
                is com.ralvorio.core.Result.Success -> {
                    val primaryId = result.data

                    // Wait for UI state to be ready
                    val currentSuccess = _uiState.filterIsInstance<Success>().first()
                    // Only the account whose ID matches is copied with isPrimary = true; if no ID
                    // matches, the list keeps the same contents.
                    val updatedAccounts = currentSuccess.financialAccounts.map { account ->
                        if (account.accountId == primaryId) {
                            account.copy(isPrimary = true)
                        } else {
                            account
                        }
                    }

                    // This write skips withChangeFlags, so reset and save keep their previous
                    // values. The baseline's accounts are updated too, so baseline and state carry
                    // the same flags.
                    _uiState.value = currentSuccess.copy(financialAccounts = updatedAccounts)

                    // Also update the initialState accounts if it exists
                    initialState = initialState?.copy(financialAccounts = updatedAccounts)
                }
                else -> Unit
            }
        }
    }

    /** Whether the given state differs from the captured baseline. */
    fun hasUnsavedChanges(success: Success): Boolean {
        // Without a baseline, every state counts as changed.
        val baseline = initialState ?: return true
        // A newly added account is always an unsaved change, even with a zero allocation.
        if (success.financialAccounts.any { it.isNewlyAdded }) return true
        // A different split type or a different account order counts as a change without comparing
        // amounts.
        if (success.splitType == baseline.splitType && success.accountIds == baseline.accountIdOrder) {
            // Only standard accounts are compared, with null amounts read as 0. For example,
            // baseline {a: 5000, b: 0} and current a = 5000, b = null match.
            val allocationCents = success.standardAccounts.associate {
                it.accountId to (it.allocationAmountCents ?: 0L)
            }
            // Amounts and the cashed-out total must both match the baseline to report no changes.
            if (allocationCents == baseline.allocationCentsByAccountId &&
                success.cashedOutCents == baseline.cashedOutCents
            ) {
                return false
            }
        }
        return true
    }

    fun onBankAdded(result: IntentResult.BankConnectionResult?) {
        // A null result or a null or blank bank ID does nothing and does not claim the guard.
        val connectedBankId = result?.connectedBankId ?: return
        if (connectedBankId.isBlank()) return
        // compareAndSet claims the guard atomically, so a second call made while an addition is
        // running returns at once. applyBankAddition releases the guard in its finally block.
        if (!isBankAddInProgress.compareAndSet(false, true)) return

        // Snapshot the current state for use inside the coroutine.
        val snapshot = _uiState.value
        // The split type and accounts are read now, before the coroutine starts, and are used for
        // validation and tracking.
        val currentSuccess = snapshot as? Success
        // Without a Success state, the addition falls back to fixed amounts with no accounts.
        val splitType = currentSuccess?.splitType ?: SplitType.FIXED_AMOUNT
        val accounts = currentSuccess?.financialAccounts ?: emptyList()

        viewModelScope.launch {
            applyBankAddition(
                connectedBankId = connectedBankId,
                accounts = accounts,
                result = result,
                splitType = splitType,
            )
        }
    }

    /**
     * The steps are: fetch metadata, build the new account, validate it, and then append it to the
     * current state. Every exit path ends tracking and releases the add guard.
     */
    private suspend fun applyBankAddition(
        connectedBankId: String,
        accounts: List<FinancialAccountUiModel>,
        result: IntentResult.BankConnectionResult,
        splitType: SplitType,
    ) {
        unifiedPayRouterRumTracker.startEditPaySplitBankAdd()
        try {
            // A metadata failure is only tracked; the state is left unchanged.
            when (val metadata = fetchBankMetadataUseCase.execute(connectedBankId)) {
                is com.ralvorio.kmp.unifiedpayrouter.common.Result.Failure ->
                    unifiedPayRouterRumTracker.editPaySplitBankAddFailed(metadata.error.message)

                is com.ralvorio.kmp.unifiedpayrouter.common.Result.Success -> {
                    // The first existing account is passed in as existingAllocation. The
                    // isNewlyAdded flag is what makes hasUnsavedChanges report a change.
                    val added = metadata.data.toFinancialAccountUiModel(
                        connectedBankId = connectedBankId,
                        fallbackWalletUrn = result.walletUrn,
                        existingAllocation = accounts.firstOrNull(),
                    ).copy(isNewlyAdded = true)
                    // Validation runs against the accounts snapshotted in onBankAdded, not against
                    // the current state.
                    val validation = validateBankAccount.validate(
                        accountType = metadata.data.accountType,
                        draftAccountUrn = added.urn,
                        draftAccountId = added.accountId,
                        existingAccounts = accounts,
                    )
                    // A rejected account is sent to the fragment and never reaches the state; the
                    // return still runs the finally block.
                    if (validation is BankValidationResult.Error) {
                        unifiedPayRouterRumTracker.editPaySplitBankAddValidationFailed(validation.type.name, validation.message)
                        _bankValidationResult.send(validation)
                        return
                    }
                    // The state is read again here because it may have changed during the
                    // suspending calls. If it is no longer Success, the addition is dropped.
                    val state = _uiState.value as? Success ?: return
                    val newAccounts = state.financialAccounts + added
                    // In percent mode, percentages are recomputed over all accounts including the
                    // new one. If the result is empty, the existing map plus the new ID at 0.0 is
                    // used, for example {a: 60.0, b: 40.0} becomes {a: 60.0, b: 40.0, c: 0.0}.
                    val percentages = if (state.splitType == SplitType.PERCENT) {
                        computePercentagesUseCase.computeAllocationPercentages(newAccounts, state.bankAccountsTotalCents)
                            .ifEmpty { state.accountPercentages + (added.accountId to 0.0) }
                    } else {
                        state.accountPercentages
                    }
                    // Because the new account is flagged isNewlyAdded, this enables both reset and
                    // save.
                    _uiState.value = withChangeFlags(state.copy(financialAccounts = newAccounts, accountPercentages = percentages))
                    // The split type reported here comes from the snapshot taken in onBankAdded.
                    unifiedPayRouterRumTracker.editPaySplitBankAddSucceeded(newAccounts.size, splitType.name)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not tracked as a failed addition.
            throw e
        } catch (e: Exception) {
            unifiedPayRouterRumTracker.editPaySplitBankAddFailed(e.message)
        } finally {
            unifiedPayRouterRumTracker.endEditPaySplitBankAdd()
            isBankAddInProgress.set(false)
        }
    }

    /** Returns the state with reset and save enabled only when there are unsaved changes. */
    fun withChangeFlags(success: Success): Success {
        // The same check drives both flags, so reset and save are always enabled or disabled
        // together.
        val hasChanges = hasUnsavedChanges(success)
        return success.copy(isResetEnabled = hasChanges, isSaveEnabled = hasChanges)
    }

    /**
     * The caller must claim saveInProgress first; the finally block clears it on every outcome, so
     * the next save can run.
     */
    internal suspend fun performSave(
        allocations: List<AllocationSaveRequest>,
        accounts: List<FinancialAccountUiModel>,
        currentState: EditPaySplitUiState,
    ) {
        unifiedPayRouterRumTracker.startEditPaySplitSave()
        try {
            when (
                val result = batchUpdateFlowsUseCase.updateFlows(allocations)
            ) {
                is com.ralvorio.kmp.unifiedpayrouter.common.Result.Success<*> -> {
                    val successStateSnapshot = currentState as Success
                    // The active count is the number of accounts passed in, and the deleted count
                    // is the number of flagged accounts in the state given to this call.
                    unifiedPayRouterRumTracker.trackEditPaySplitSuccess(
                        activeAccountCount = accounts.size,
                        deletedAccountCount = successStateSnapshot.flaggedAccounts.size,
                        splitType = successStateSnapshot.splitType.name,
                    )
                    // Signal navigation back after a successful save
                    _events.setSingleEventValue(EditPaySplitEvent.NavigateBackAfterSave)
                }

                is com.ralvorio.kmp.unifiedpayrouter.common.Result.Failure -> {
                    // On failure the editable state is replaced by an Error with the provider's
                    // generic message; the failure's own message goes only to tracking.
                    unifiedPayRouterRumTracker.editPaySplitSaveFailed(result.error.message)
                    _uiState.value = EditPaySplitUiState.Error(
                        message = errorMessageProvider.getMessage(),
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is a normal control flow mechanism, not an error
            unifiedPayRouterRumTracker.endEditPaySplitSave()
            throw e // Re-throw to maintain proper coroutine cancellation semantics
        } catch (e: Exception) {
            // Any other exception is handled the same way as a failed result.
            unifiedPayRouterRumTracker.editPaySplitSaveFailed(e.message)
            _uiState.value = EditPaySplitUiState.Error(
                message = errorMessageProvider.getMessage(),
            )
        } finally {
            saveInProgress.set(false)
        }
    }
}

/**
 * Excludes [local] accounts whose [FinancialAccountUiModel.accountId] matches any in [server]
 * (server takes precedence), then appends the server accounts.
 */
internal fun List<FinancialAccountUiModel>.excludeAccountsById(
  server: List<FinancialAccountUiModel>
): List<FinancialAccountUiModel> {
  // A set makes each membership check a lookup instead of a scan of the server list.
  val serverIds = server.map { it.accountId }.toSet()
  // The remaining local accounts keep their order, with the server accounts after them. For
  // example, local [a(old), b] and server [a(new), c] give [b, a(new), c].
  return filterNot { it.accountId in serverIds } + server
}

/** Runs the save that the save handler has claimed and built requests for. */
internal fun CoroutineScope.launchSaveAllocations(
  viewModel: EditPaySplitViewModel,
  allocations: List<AllocationSaveRequest>,
  accounts: List<FinancialAccountUiModel>,
  state: EditPaySplitUiState,
) {
  // The save runs in the receiver's scope, so cancelling that scope cancels the save, and
  // performSave still clears saveInProgress.
  launch { viewModel.performSave(allocations, accounts, state) }
}
