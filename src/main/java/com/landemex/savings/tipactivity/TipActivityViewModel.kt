/*
 * Backs the tip activity screen with paged data and reloads it whenever the user's balance
 * changes. The use case gets a factory that builds the repository inside viewModelScope, so paging
 * work is cancelled when the ViewModel is cleared.
 */
package com.landemex.savings.tipactivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.savings.utils.SavingsUserModel
import com.landemex.util.pagination.AHDataSourceFactory
import com.landemex.util.pagination.PaginatedViewModel
import com.landemex.util.pagination.PaginatedViewModelUseCase
import kotlinx.coroutines.CoroutineScope

class TipActivityViewModel internal constructor(
    savingsUserModel: SavingsUserModel,
    tipActivityRepository: (CoroutineScope) -> TipActivityRepository
) : ViewModel(),
    PaginatedViewModel<TipActivityModel> {

    override val paginatedViewModelUseCase: PaginatedViewModelUseCase<TipActivityModel> = PaginatedViewModelUseCase<TipActivityModel>(
        AHDataSourceFactory(
            viewModelScope,
            tipActivityRepository
        )
    )

    init {
        // Each balance emission first publishes the new balance as an event, then refreshes the
        // list so it matches that balance.
        paginatedViewModelUseCase.addEventLiveData(savingsUserModel.userBalanceLiveData) {
            setEvent(TipActivityEvent.UpdateUserBalance(it))
            refreshData()
        }
    }

    fun onBankActivityViewClicked() {
        setEvent(TipActivityEvent.ViewBankAccountActivity)
    }
}
