/*
 * Asks the cashout API for an early restore of the given pay periods and returns true only when no
 * transfer is reported as failed. An exception from the API call gives false instead of
 * propagating.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.EarlyRestoreRequest
import com.ralvorio.core.Try

class PayNowUseCase(
	private val cashoutApi: CashoutApi,
	private val homeStateCache: HomeDataSourceLocalCache,
) {
	suspend operator fun invoke(
		payPeriodIds: Set<String>,
	): Boolean {
		return when (val response = Try { cashoutApi.earlyRestore(EarlyRestoreRequest(payPeriodIds.toList())) }) {
			is Try.Success -> {
				// Runs on every successful response, even when some transfers failed.
				homeStateCache.cacheKeys(payPeriodIds.toList())
				// A null or empty failure list means success. A list with one failed guid gives
				// false, even though the ids were already cached on the line above.
				response.value.failedTransferOutGuids == null || response.value.failedTransferOutGuids?.isEmpty() == true
			}
			
			is Try.Failure -> false
		}
	}
}
