/*
 * Wraps a total-accounts data source: loadTotalAccounts asks it to refresh, and
 * getTotalAccountsUseState maps its state flow into view-state results, so callers collect the
 * flow and trigger loads separately.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

import com.ralvorio.core.Result
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource
import kotlinx.coroutines.flow.Flow

class CreditMonitoringTotalAccountsUseCase(
    val creditMonitoringTotalAccountDataSource: CreditMonitoringTotalAccountDataSource
) {
    suspend fun loadTotalAccounts(forceRefresh: Boolean) {
        creditMonitoringTotalAccountDataSource.refresh(null, forceRefresh)
    }

    /**
     * Mapping runs only while the returned flow is being collected.
     */
    fun getTotalAccountsUseState(): Flow<Result<TotalAccountsUseViewState>> =
        TotalAccountsUseStateMap(creditMonitoringTotalAccountDataSource.state)
}
