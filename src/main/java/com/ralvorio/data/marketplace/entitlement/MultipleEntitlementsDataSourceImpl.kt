/*
 * Fetches entitlement balances for the configured marketplace listings over GraphQL and reshapes
 * them into a map from listing id to ListingEntitlement. When the config flag is off, a failure
 * comes back before any network call. Otherwise, any exception from the query or its parsing is
 * caught by Try and turned into a failed Result.
 */
package com.ralvorio.data.marketplace.entitlement

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.toResult
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.graphql.models.GetMultipleEntitlementsQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class MultipleEntitlementsDataSourceImpl(
    scope: CoroutineScope,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider,
    private val apolloClient: ApolloClient,
    private val configVars: MarketplaceEntitlementsConfigVars,
) : CachedFlowDataSource<Unit, Map<String, ListingEntitlement>>(
    scope = scope,
    dispatcher = dispatcher,
    clockProvider = clockProvider,
), MultipleEntitlementsDataSource {
    /**
     * Ignores the input and always runs a fresh request.
     */
    override suspend fun fetch(input: Unit?) = request()

    private suspend fun request(): Result<Map<String, ListingEntitlement>> {
        // This gate runs before the query is built, so with the flag off no request is sent.
        if (!configVars.productApiEarningsEnabled) {
            return Result.Failure(RalvorioException("Product API earnings is disabled"))
        }
        return Try {
            // listOfNotNull drops unset listing ids, so the query carries zero, one or two ids.
            val query =
                GetMultipleEntitlementsQuery(
                    listOfNotNull(
                        configVars.privonorListingId,
                        configVars.cashbackRewardsListingId,
                    )
                )
            // dataOrThrow below throws when the response has no data, and the enclosing Try turns
            // that throw into a failure.
            val response = apolloClient.query(query).execute()

            // A null entitlement yields an empty map rather than a failure. associateBy keeps the
            // last balance for a repeated listing id.
            response.dataOrThrow().entitlement?.let { entitlement ->
                entitlement.getBalancesForUser.balances
                    .associateBy { balance ->
                        balance.listingId
                    }.mapValues { (key, balance) ->
                        balance.balance.run {
                            // Each amount is converted with toInt before being wrapped in Cents,
                            // and the expiration Instant is passed through unchanged.
                            ListingEntitlement(
                                pendingAmountCents = Cents(pendingAmount.toInt()),
                                currency = currency,
                                accruedAmountCents = Cents(accruedAmount.toInt()),
                                redeemedAmountCents = Cents(redeemedAmount.toInt()),
                                expiredAmountCents = Cents(expiredAmount.toInt()),
                                expirationDate = pendingBalanceExpirationUtc,
                            )
                        }
                    }
            } ?: emptyMap()
        }.toResult()
    }
}
