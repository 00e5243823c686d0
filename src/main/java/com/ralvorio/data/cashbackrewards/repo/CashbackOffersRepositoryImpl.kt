package com.ralvorio.data.cashbackrewards.repo

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.data.cashbackrewards.model.PaginatedCashbackOffers
import com.ralvorio.data.cashbackrewards.model.toDomainCashbackOffer
import com.ralvorio.data.cashbackrewards.model.toDomainClaimedOffer
import com.ralvorio.graphql.models.CashbackRewardsOffersQuery
import com.ralvorio.graphql.models.GetCashbackRewardsHistoryQuery
import com.google.android.gms.maps.model.LatLng

/**
 * Reads the offers and the offer history through the GraphQL API. A failed request or a response
 * without offers becomes a Failure.
 */
class CashbackOffersRepositoryImpl(
    private val apolloClient: ApolloClient,
) : CashbackOffersRepository {

    override suspend fun getCashbackOffers(
        location: LatLng,
        radius: Int,
        limit: Int?,
    ): Result<List<DomainCashbackOffer>> = try {
        val query = CashbackRewardsOffersQuery(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            radiusMetres = radius,
            desiredOfferCount = limit ?: 0,
            locationTypeFilter = emptyList(),
        )
        val offers = apolloClient.query(query).execute().dataOrThrow().offers
            ?: throw RalvorioException("No cashback offers in the response")
        Result.Success(offers.getCashbackRewardsOffers.cashbackOffers.map(::toDomainCashbackOffer))
    } catch (e: Exception) {
        Result.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
    }

    override suspend fun getCashbackRewardsHistory(offset: Int): Try<PaginatedCashbackOffers> = try {
        val history = apolloClient.query(GetCashbackRewardsHistoryQuery(pageStart = offset))
            .execute().dataOrThrow().offers?.getCashbackRewardsHistory
            ?: throw RalvorioException("No cashback history in the response")
        Try.Success(
            PaginatedCashbackOffers(
                nextPage = history.pagination.nextPageStart,
                offers = history.claimedOffers.map(::toDomainClaimedOffer),
            )
        )
    } catch (e: Exception) {
        Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
    }
}
