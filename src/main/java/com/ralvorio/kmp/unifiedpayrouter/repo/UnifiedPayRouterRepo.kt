package com.ralvorio.kmp.unifiedpayrouter.repo

import com.ralvorio.kmp.unifiedpayrouter.model.PayrouteSpecFilter

/**
 * Every operation returns Any, so results carry no compile-time type.
 */
interface UnifiedPayRouterRepo {
    suspend fun fetchRouterConfig(): Any
    suspend fun queryPayroutes(filter: PayrouteSpecFilter): Any
    suspend fun syncRoutes(): Any
    suspend fun saveRoutes(routes: List<*>): Any
}
