/*
 * Implements the router repository by passing each operation to the dashboard data source and
 * turning its Try outcome into the shared Result type. Each method is a single suspend call with
 * no caching, retries or shared state.
 */
package com.ralvorio.data.unifiedpayrouter.repo

import com.ralvorio.core.Try
import com.ralvorio.data.unifiedpayrouter.datasource.UPRDashboardDataSource
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.repo.UnifiedPayRouterRepo

class UnifiedPayRouterRepoImpl(
    private val dataSource: UPRDashboardDataSource
) : UnifiedPayRouterRepo {

    override suspend fun fetchRouterConfig() =
        dataSource.getUPRDashboardRawData().toResult()

    override suspend fun queryPayroutes(filter: PayrouteSpecFilter) =
        dataSource.listPayrouteSpecs(filter).toResult()

    override suspend fun syncRoutes() =
        dataSource.batchSyncPayrouter().toResult()

    override suspend fun saveRoutes(routes: List<AllocationSaveRequest>) =
        dataSource.batchUpdateFlows(routes).toResult()

    /**
     * Success keeps its value and Failure keeps its exception, so errors reach callers as a Result
     * instead of being thrown.
     */
    fun <T> Try<T>.toResult() : Result<T> {
        return when (this) {
            is Try.Success -> Result.Success(value)
            is Try.Failure -> Result.Failure(exception)
        }
    }
}
