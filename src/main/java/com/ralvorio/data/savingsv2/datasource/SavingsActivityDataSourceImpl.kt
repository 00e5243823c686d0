/*
 * Fetches one page of a jar's transaction history with a GraphQL query and turns it into grouped
 * activity plus a token for the following page. fetch overrides the hook of CachedFlowDataSource,
 * and each call turns one TransactionHistoryRequest into one query. Callers page through history
 * by sending the returned nextPageToken back in a new request.
 */
package com.ralvorio.data.savingsv2.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.ralvorio.core.Result
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.savingsv2.mappers.SavingsActivityMapper
import com.ralvorio.graphql.models.GetJarTransactionHistoryQuery
import com.ralvorio.graphql.models.type.SavingsJarsPaginationInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class SavingsActivityDataSourceImpl(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val apolloClient: ApolloClient,
    private val mapper: SavingsActivityMapper,
) : CachedFlowDataSource<TransactionHistoryRequest, PagedSavingsActivity>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider,
),
    SavingsActivityDataSource {

    override suspend fun fetch(request: TransactionHistoryRequest?): Result<PagedSavingsActivity> {
        // A null request or a blank jarId (empty or whitespace only) returns a Failure at once,
        // with no network call and without throwing.
        if (request == null || request.jarId.isBlank()) {
            val exception = RalvorioException("jarId cannot be null or empty")
            return Result.Failure(exception)
        }
        return tryResult {
            val pageToken = request.pageToken
            // The page size is fixed at 100. A null token is sent as Optional.Absent, so the query
            // carries no token field.
            val input = SavingsJarsPaginationInput(
                pageSize = 100u,
                pageToken = if (pageToken != null) Optional.Present(pageToken) else Optional.Absent,
            )
            // The third positional argument is always left Absent.
            val query = GetJarTransactionHistoryQuery(
                jarId = request.jarId,
                pagination = Optional.Present(input),
                Optional.Absent,
            )
            val response = apolloClient.query(query).execute()
            // A response without data, such as one carrying only errors, throws here, so the call
            // fails instead of yielding an empty page.
            val data = response.data ?: throw RalvorioException("Failed to fetch transaction history: response is null")
            // Grouping uses the mapper's companion-level groupTransactions, not the injected
            // mapper instance. nextPageToken is null whenever any link in the chain is missing.
            PagedSavingsActivity(
                groups = SavingsActivityMapper.groupTransactions(data),
                nextPageToken = data.savingsJars?.getTransactions?.pagination?.pageToken,
            )
        }
    }

    companion object
}
