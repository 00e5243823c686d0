/*
 * Declares the earnings data contract: an earnings summary wrapped in Try, plus two native calls
 * that come back as ApiResponse values with no mapping.
 */
package com.ralvorio.data.earnings.info

import com.ralvorio.core.Try
import com.ralvorio.data.earnings.model.EarningsInfoResponseModel
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse

interface EarningsInfoRepository {
    suspend fun getEarningsInfo(): Try<EarningsInfoResponseModel>
    suspend fun loadNativeEarnings(): ApiResponse<InstantEarnings>
    suspend fun loadNativeEarningsStatus(): ApiResponse<SupplementalEarningsResponse>
}
