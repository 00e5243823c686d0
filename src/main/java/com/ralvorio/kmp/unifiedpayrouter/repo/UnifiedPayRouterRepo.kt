/*
 * Declares the suspending data operations behind the payment router dashboard: loading raw
 * configuration, querying a list of strings for a filter, syncing routes and saving allocation
 * requests. Each one wraps its outcome in Result rather than returning bare values.
 */
package com.ralvorio.kmp.unifiedpayrouter.repo

import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardRawData

interface UnifiedPayRouterRepo {
    suspend fun fetchRouterConfig(): Result<UPRDashboardRawData>
    suspend fun queryPayroutes(filter: PayrouteSpecFilter): Result<List<String>>
    suspend fun syncRoutes(): Result<Unit>
    suspend fun saveRoutes(routes: List<AllocationSaveRequest>): Result<Unit>
}
