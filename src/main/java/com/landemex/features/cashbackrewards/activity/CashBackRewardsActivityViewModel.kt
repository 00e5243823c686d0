/*
 * Holds the rewards balance that was last shown and exposes the cashback activity list through a
 * PaginatedViewModelUseCase. The use case is built on an AHDataSourceFactory that gets this view
 * model's scope and the repository factory. The list is reloaded only when a different balance is
 * reported. No state is saved or restored across the Bundle.
 */
package com.landemex.features.cashbackrewards.activity

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.landemex.features.cashbackrewards.models.CashbackActivity
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.util.pagination.AHDataSourceFactory
import com.landemex.util.pagination.PaginatedViewModel
import com.landemex.util.pagination.PaginatedViewModelUseCase
import kotlinx.coroutines.CoroutineScope

class CashBackRewardsActivityViewModel(
    cashBackRewardsActivityRepositoryFactory:
        (CoroutineScope) -> CashBackRewardsActivityRepository,
    rewardsBalance: Int
) :
    StateHandlingBaseViewModel(),
    PaginatedViewModel<CashbackActivity> {
    var rewardsBalance: Int = rewardsBalance

    override val paginatedViewModelUseCase: PaginatedViewModelUseCase<CashbackActivity> =
        PaginatedViewModelUseCase(
            AHDataSourceFactory(viewModelScope, cashBackRewardsActivityRepositoryFactory)
        )

    /**
     * For example, going from 500 to 500 does nothing, but going from 500 to 650 stores 650 and
     * then calls refreshData. The balance is stored before the refresh, so a repeat call with 650
     * won't reload again.
     */
    fun reloadListIfNeeded(newBalance: Int) {
        if (rewardsBalance == newBalance) {
            return
        }
        rewardsBalance = newBalance
        refreshData()
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle) {
        // Nothing to restore in the viewmodel state
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle) {
        // Nothing to save in the viewmodel state
    }
}
