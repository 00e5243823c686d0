/*
 * Loads the debit card's last four digits and bank name with one GraphQL query and serves them
 * through the cached flow source it extends. fetch ignores its Unit key and turns the Try built by
 * request into a Result, leaving caching and refresh to CachedFlowDataSource.
 */
package com.ralvorio.data.cashbackrewards.datasource

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails
import com.ralvorio.graphql.models.GetCashbackRewardsDebitCardDetailsQuery
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class CashbackRewardsDebitCardDetailsDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
) : CachedFlowDataSource<Unit, DebitCardDetails>(scope, dispatcher, clockProvider),
    CashbackRewardsDebitCardDetailsDataSource {

    /**
     * A failed Try becomes a failed Result, so callers never receive partial card details.
     */
    override suspend fun fetch(key: Unit?): Result<DebitCardDetails> = request().toResult()

    private suspend fun request(): Try<DebitCardDetails> {
        return Try {
            val cashbackResults = apolloClient.query(GetCashbackRewardsDebitCardDetailsQuery()).execute()
            // dataOrThrow throws when the response carries no data, and error turns a null offers
            // object into an IllegalStateException; either one ends the Try as a failure.
            val cashbackOffers = cashbackResults.dataOrThrow().offers
                ?: error("[Cashback Offers] No debit card details")

            val cardDetailsFragment = cashbackOffers.getCashbackRewardsCardDetail

            // Each !! throws if the query returned that field as null, so details missing either
            // value are never built.
            DebitCardDetails(
                cardTrailingNumbers = cardDetailsFragment.debitLastFour!!,
                bankName = cardDetailsFragment.bankName!!
            )
        }
    }
}
