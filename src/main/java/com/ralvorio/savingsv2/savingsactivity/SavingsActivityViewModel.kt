/*
 * Loads the savings activity for one jar and publishes it as UI state for the screen.
 * loadSavingsActivity asks the use case for that jar's activity, turns each domain group into a UI
 * TransactionGroup with a localized label per transaction type, and narrows the groups to the
 * currently selected filter through filterTransactionGroups. Loading, results, the page token and
 * error text all flow through a single StateFlow of SavingsActivityUiState. Navigation events and
 * the filter type are exposed as separate StateFlows, both starting at null.
 */
package com.ralvorio.savingsv2.savingsactivity

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.kmp.savingsv2.domain.usecase.GetSavingsActivityUseCase
import com.ralvorio.kmp.savingsv2.model.SavingsActivityTransactionType
import com.ralvorio.kmp.savingsv2.repo.SavingsActivityRepoResult
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.savingsactivity.mapper.toTransactionGroup
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityNavigationEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * jarId is supplied at creation time through Factory, while the use case and Application come from
 * the dependency graph; every fetch in this ViewModel is for this one jar.
 */
class SavingsActivityViewModel @AssistedInject constructor(
    private val getSavingsActivityUseCase: GetSavingsActivityUseCase,
    @Assisted private val jarId: String,
    internal val app: Application
) : AndroidViewModel(app) {

    /**
     * Assisted Inject factory interface for creating ViewModel with parameters
     */
    @AssistedFactory
    interface Factory {
        /**
         * Callers build the ViewModel only through this method, passing the jar whose activity is
         * shown.
         */
        fun create(jarId: String): SavingsActivityViewModel
    }

    // UI state
    internal val _uiState = MutableStateFlow(SavingsActivityUiState())
    /**
     * Read-only view of _uiState; _uiState stays internal so same-module code such as tests can
     * seed or inspect state directly.
     */
    val uiStateFlow: StateFlow<SavingsActivityUiState> = _uiState.asStateFlow()

    // One-off navigation requests; the fragment collects them while its view exists.
    internal val _navigationEvent = MutableStateFlow<SingleEvent<SavingsActivityNavigationEvent>?>(null)
    /**
     * A null value means no navigation request is pending.
     */
    val navigationEvent: StateFlow<SingleEvent<SavingsActivityNavigationEvent>?> = _navigationEvent.asStateFlow()

    // Set from the transaction groups' dispatch callback
    private val _filterType = MutableStateFlow<SavingsActivityFilterType?>(null)
    /**
     * Starts as null, meaning no filter type has been set yet.
     */
    val filterTypeFlow: StateFlow<SavingsActivityFilterType?> = _filterType.asStateFlow()

    /**
     * Each call launches a separate coroutine in viewModelScope, which ends when the ViewModel is
     * cleared; the loading flag is set and any old error cleared before the fetch starts.
     */
    fun loadSavingsActivity() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val result = getSavingsActivityUseCase.fetchSavingsActivity(jarId)

                when (result) {
                    is SavingsActivityRepoResult.GetSavingsActivityResult -> {
                        // The inner try covers mapping and string lookup, so a failure while
                        // converting groups still ends loading and shows the same error message as
                        // a failed fetch.
                        try {
                            // Map the domain activity groups to UI transaction groups
                            val transactionGroups = result.activityGroups.map { kmpTransactionGroup ->
                                kmpTransactionGroup.toTransactionGroup { type ->
                                    // One label resource per transaction type
                                    when (type) {
                                        SavingsActivityTransactionType.OFFERS -> app.getString(R.string.savings_activity_type_offers)
                                        SavingsActivityTransactionType.DEPOSIT -> app.getString(R.string.savings_activity_type_deposit)
                                        SavingsActivityTransactionType.UNKNOWN -> app.getString(R.string.savings_activity_type_unknown)
                                        SavingsActivityTransactionType.WITHDRAW -> app.getString(R.string.savings_activity_type_withdraw)
                                        SavingsActivityTransactionType.REFERRALS -> app.getString(R.string.savings_activity_type_referrals)
                                    }
                                }
                            }

                            // Apply the selected filter to the transaction groups
                            val filteredGroups = filterTransactionGroups(transactionGroups, _uiState.value.selectedFilter)

                            // Both the unfiltered and the filtered lists are stored, together with
                            // the token from this result for a later page.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    allTransactionGroups = transactionGroups,
                                    transactionGroups = filteredGroups,
                                    isLoading = false,
                                    error = null,
                                    nextPageToken = result.nextPageToken
                                )
                            }
                        } catch (e: Exception) {
                            // Only isLoading and error change here, so groups from an earlier
                            // successful load stay in state.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    error = app.getString(R.string.error_loading_savings_activity)
                                )
                            }
                        }
                    }
                    is SavingsActivityRepoResult.Error -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                error = app.getString(R.string.error_loading_savings_activity)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by the fetch itself, outside the mapping step.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        error = app.getString(R.string.error_loading_savings_activity)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Static and free of ViewModel state, so it can be called directly with plain lists.
         */
        @VisibleForTesting
        @JvmStatic
        fun filterTransactionGroups(
            rawTransactionGroups: List<TransactionGroup>,
            filterType: SavingsActivityFilterType
        ): List<TransactionGroup> {
            // ALL returns the very same list instance, with no copying.
            if (filterType == SavingsActivityFilterType.ALL) {
                return rawTransactionGroups
            }

            // For each group, keeps only transactions whose type matches the filter, and drops
            // groups left empty. Example: with DEPOSIT selected, a group holding deposit,
            // withdraw, deposit becomes a group of two deposits, and a group holding only
            // withdrawals disappears. UNKNOWN transactions match no filter other than ALL.
            val filteredGroups = rawTransactionGroups.mapNotNull { group ->
                val filteredTransactions = group.transactions.filter { transaction ->
                    when (filterType) {
                        SavingsActivityFilterType.DEPOSIT -> transaction.type == SavingsTransactionType.DEPOSIT
                        SavingsActivityFilterType.WITHDRAW -> transaction.type == SavingsTransactionType.WITHDRAW
                        SavingsActivityFilterType.OFFERS -> transaction.type == SavingsTransactionType.OFFERS
                        SavingsActivityFilterType.REFERRALS -> transaction.type == SavingsTransactionType.REFERRALS
                        // Cannot be reached after the early return, but the when must still list
                        // every filter value.
                        SavingsActivityFilterType.ALL -> true
                    }
                }

                if (filteredTransactions.isNotEmpty()) {
                    // Rebuilds the group with the same kind, date, balance and title; the balance
                    // is carried over from the original group, not recomputed from the remaining
                    // transactions.
                    when (group) {
                        is PostedTransactionGroup -> PostedTransactionGroup(
                            date = group.date,
                            transactions = filteredTransactions,
                            balance = group.balance,
                            balanceDescription = group.balanceDescription,
                            _title = group._title
                        )

                        is PendingTransactionGroup -> PendingTransactionGroup(
                            transactions = filteredTransactions,
                            balance = group.balance,
                            balanceDescription = group.balanceDescription,
                            title = group.title
                        )
                    }
                } else null
            }

            // Groups keep their original order, and so do the transactions within each group.
            return filteredGroups
        }
    }
}
