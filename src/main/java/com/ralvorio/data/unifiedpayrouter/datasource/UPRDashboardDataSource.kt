/*
 * Contract for the UPR dashboard: load raw dashboard data, list payroute spec strings for a
 * filter, trigger a batch payrouter sync, and save allocation requests in one batch, each
 * returning a Try.
 */
package com.ralvorio.data.unifiedpayrouter.datasource

import com.ralvorio.core.Try
import com.ralvorio.kmp.unifiedpayrouter.model.AllocationSaveRequest
import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter
import com.ralvorio.kmp.unifiedpayrouter.model.UPRDashboardRawData

interface UPRDashboardDataSource {

    suspend fun getUPRDashboardRawData(): Try<UPRDashboardRawData>

    suspend fun listPayrouteSpecs(filter: PayrouteSpecFilter): Try<List<String>>

    suspend fun batchSyncPayrouter(): Try<Unit>

    suspend fun batchUpdateFlows(saveRequests: List<AllocationSaveRequest>): Try<Unit>
}
