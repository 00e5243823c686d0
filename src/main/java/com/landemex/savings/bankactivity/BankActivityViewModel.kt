/*
 * Backs a paginated bank activity list and lets the user cancel a fund transfer. Paging goes
 * through a use case built on a data source factory, which gets viewModelScope and the repository
 * factory. Balance changes from the user model are forwarded as events. A cancel request sets a
 * loading flag, calls the savings API, clears the flag and emits either the updated transfer or an
 * error event; on failure it also reloads the list.
 */
package com.landemex.savings.bankactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.pagination.AHDataSourceFactory
import com.landemex.util.pagination.PaginatedViewModel
import com.landemex.util.pagination.PaginatedViewModelUseCase
import com.ralvorio.core.Try
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BankActivityViewModel(
        savingsUserModel: SavingsUserModel,
        private val savingsApiRepository: SavingsApiRepository,
        bankActivityRepository: (CoroutineScope) -> BankActivityRepository
) :
        ViewModel(), PaginatedViewModel<BankActivityModel> {

    override val paginatedViewModelUseCase: PaginatedViewModelUseCase<BankActivityModel> =
            PaginatedViewModelUseCase(AHDataSourceFactory(viewModelScope, bankActivityRepository))

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState

    init {
        // Each value the user balance LiveData emits becomes an UpdateUserBalance event.
        paginatedViewModelUseCase.addEventLiveData(savingsUserModel.userBalanceLiveData) {
            setEvent(BankActivityEvent.UpdateUserBalance(it))
        }
    }

    fun onCancelClicked(fundTransfer: FundTransfer) {
        // Set before launching so loading shows while the cancel request runs; it is cleared on
        // both success and failure, before any event is sent.
        _loadingState.value = true
        viewModelScope.launch {
            val savingsTransactionResult = savingsApiRepository.cancelTransaction(fundTransfer)
            _loadingState.value = false
            when (savingsTransactionResult) {
                is Try.Success -> {
                    setEvent(BankActivityEvent.UpdateTransferAfterCancel(savingsTransactionResult.value))

                }
                is Try.Failure -> {
                    setEvent(BankActivityEvent
                            .CancellationError(savingsTransactionResult.exception.toSavingsError()))
                    // Reload the list after a failed cancellation.
                    refreshData()
                }
            }
        }
    }
}
