/*
 * Fetches restore accounts through the cashout API and turns each one into a display string, while
 * CachedFlowDataSource, built from the scope, dispatcher and clock, supplies the caching and flow
 * delivery. The result of fetch is either a list of labels or the API's own error.
 */
package com.ralvorio.datacashout.bankedewa

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class RepaymentInfoDataSourceImpl(
    private val cashoutApi: CashoutApi,
    private val loggerManager: LoggerManager,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<String, List<String>>(scope, dispatcher, clockProvider), RepaymentInfoDataSource {

    override suspend fun fetch(request: String?): Result<List<String>> {
        // A null request is sent to the API as an empty string.
        val response = tryResult { cashoutApi.restoreAccountsOrderedList(request ?: "") }

        return when (response) {
            is Result.Success -> {
                val list = mutableListOf<String>()
                // Each account becomes its name, a space, an asterisk and the last four digits,
                // e.g. Checking *1234, in the order the response gives.
                response.data.restoreAccounts.forEach { accountDto ->
                    list.add("${accountDto.accountName } *${accountDto.displayAccountNumberLastFourDigits}")
                }
                Result.Success(list)
            }
            is Result.Failure -> {
                // Only a fixed message is logged, and the original error is passed back to the
                // caller unchanged.
                loggerManager.error("Error while fetching restore accounts")
                Result.Failure(
                    error = response.error
                )
            }
        }
    }
}
