/*
 * Drives the paginated bank activity list and transfer cancellation. Paging runs through
 * PaginatedViewModelUseCase, built on a data source factory tied to viewModelScope. Balance
 * changes and cancel results reach the list as BankActivityEvent values sent through that same use
 * case. A separate loading LiveData covers only the cancel request.
 */
package com.ralvorio.savings.bankactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.savings.models.FundTransfer
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.ui.util.pagination.AHDataSourceFactory
import com.ralvorio.ui.util.pagination.PaginatedViewModel
import com.ralvorio.ui.util.pagination.PaginatedViewModelUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BankActivityViewModel(
        savingsUserModel: SavingsUserModel,
        private val savingsApiRepository: SavingsApiRepository,
        bankActivityRepository: (CoroutineScope) -> BankActivityRepository
) : ViewModel(), PaginatedViewModel<BankActivityModel> {

    /**
     * Passes viewModelScope along with the function that builds a BankActivityRepository from a
     * scope.
     */
    override val paginatedViewModelUseCase = PaginatedViewModelUseCase(
            AHDataSourceFactory(viewModelScope, bankActivityRepository)
    )

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    init {
        // Each balance emitted by SavingsUserModel is forwarded to the list as an
        // UpdateUserBalance event.
        paginatedViewModelUseCase.observe(
                savingsUserModel.balanceLiveData,
                { userBalance: UserBalance ->
                    sendEvent(BankActivityEvent.UpdateUserBalance(userBalance))
                }
        )
    }

    fun refreshList() {
        paginatedViewModelUseCase.refresh()
    }

    fun sendEvent(event: BankActivityEvent) {
        paginatedViewModelUseCase.sendEvent(event)
    }

    fun onCancelClicked(transfer: FundTransfer) {
        // Loading is turned on before the request and off in both outcomes, before the event is
        // sent. A failure sends the error, converted with toSavingsError(false), and then
        // refreshes the list.
        viewModelScope.launch {
            mutableLoading.value = true
            when (val response = savingsApiRepository.cancelTransaction(transfer)) {
                is Try.Success -> {
                    mutableLoading.value = false
                    sendEvent(BankActivityEvent.UpdateTransferAfterCancel(response.value))
                }
                is Try.Failure -> {
                    mutableLoading.value = false
                    sendEvent(BankActivityEvent.CancellationError(response.exception.toSavingsError(false)))
                    refreshList()
                }
            }
        }
    }
}
