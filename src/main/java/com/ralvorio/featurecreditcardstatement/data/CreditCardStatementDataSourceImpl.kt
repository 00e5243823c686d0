/*
 * Loads one credit card statement by ID from the API. The scope, dispatcher and clock provider are
 * passed on to CachedFlowDataSource, and fetch supplies that base class with data for a given ID,
 * returning a Result instead of throwing.
 */
package com.ralvorio.featurecreditcardstatement.data

import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi
import com.ralvorio.network.creditcardstatement.model.CreditCardStatement
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Default implementation of [CreditCardStatementDataSource].
 */
internal class CreditCardStatementDataSourceImpl(
    private val creditCardStatementApi: CreditCardStatementApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<String?, CreditCardStatement>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider
),
    CreditCardStatementDataSource {

    override suspend fun fetch(params: String?): Result<CreditCardStatement> {
        // A null statement ID fails at once with a RalvorioException, so the API is never called
        // without an ID.
        if (params == null) {
            return Result.Failure(RalvorioException(message = "Statement ID is null"))
        }
        // tryResult turns the API call into a Result.
        return tryResult { creditCardStatementApi.getCreditCardStatement(statementId = params) }
    }
}
