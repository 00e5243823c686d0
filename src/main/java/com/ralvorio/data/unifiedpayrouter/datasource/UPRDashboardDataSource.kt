package com.ralvorio.data.unifiedpayrouter.datasource

import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter

interface UPRDashboardDataSource {

    /**
     * Results are untyped Any?, so callers cast and handle null themselves.
     */
    suspend fun fetchDashboard(): Any?

    suspend fun fetchDashboardSummary(): Any?

    suspend fun fetchPayrouteSpecs(filter: PayrouteSpecFilter): Any?

    suspend fun fetchDashboardItems(routeIds: List<Any?>): Any?
}
