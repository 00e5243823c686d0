/*
 * Suspending contract for the earnings endpoints: one call returns the decoded earnings info
 * directly, while enroll and unenroll return an ApiResponse with a Unit payload.
 */
package com.ralvorio.network.earnings.api

import com.ralvorio.network.earnings.model.EarningsInfoResponse
import com.ralvorio.network.infrastructure.ApiResponse

interface EarningsApi {

    /**
     * gets an earnings info.
     * 
     * 
     * @return EarningsInfoResponse
     */
    suspend fun getEarningsInfo(): EarningsInfoResponse

    suspend fun enrollPayrollProviderEarningsExternal(): ApiResponse<Unit>

    suspend fun unEnrollPayrollProviderEarningsExternal(): ApiResponse<Unit>
}
