package com.ralvorio.data.cashbackrewards.repo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository
import com.ralvorio.graphql.models.PutCashbackClaimMutation
import com.ralvorio.graphql.models.type.LatLonLocationInput
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferClaimUpdateType
import com.ralvorio.graphql.models.type.PutCashbackClaimInput
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sends claim updates through the PutCashbackClaim mutation. A successful update sets the offer's
 * claim state here and in the offers cache; a failed request, or one the server answers with
 * success = false, is a Failure carrying the server's message.
 */
class CashbackClaimsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val cashbackOffersCacheRepository: CashbackOffersCacheRepository,
) : CashbackClaimsRepository {

    private val claimStates = MutableStateFlow<Map<String, CashbackOfferClaimState>>(emptyMap())

    override fun getClaimStates(): Flow<Map<String, CashbackOfferClaimState>> = claimStates.asStateFlow()

    override fun mergeClaimStates(claimStates: Map<String, CashbackOfferClaimState>) {
        this.claimStates.update { it + claimStates }
    }

    override suspend fun checkIn(offerId: String, locationUuid: String, location: LatLng?): Result<Unit> =
        putClaim(
            PutCashbackClaimInput(
                offerId = offerId,
                claimUpdateType = CashbackOfferClaimUpdateType.CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CHECKED_IN,
                locationLatLon = Optional.presentIfNotNull(location?.let { LatLonLocationInput(latitude = it.latitude.toString(), longitude = it.longitude.toString()) }),
                locationUuid = Optional.present(locationUuid),
            ),
            CashbackOfferClaimState.CASHBACK_OFFER_STATE_CHECKED_IN,
        )

    override suspend fun claim(offerId: String, locationUuid: String): Result<Unit> =
        putClaim(
            PutCashbackClaimInput(
                offerId = offerId,
                claimUpdateType = CashbackOfferClaimUpdateType.CASHBACK_OFFER_CLAIM_UPDATE_TYPE_CLAIMED,
                locationUuid = Optional.present(locationUuid),
            ),
            CashbackOfferClaimState.CASHBACK_OFFER_STATE_CLAIMED,
        )

    override suspend fun decline(offerId: String, locationUuid: String): Result<Unit> =
        putClaim(
            PutCashbackClaimInput(
                offerId = offerId,
                claimUpdateType = CashbackOfferClaimUpdateType.CASHBACK_OFFER_CLAIM_UPDATE_TYPE_DECLINE,
                locationUuid = Optional.present(locationUuid),
            ),
            CashbackOfferClaimState.CASHBACK_OFFER_STATE_CREATED,
        )

    private suspend fun putClaim(input: PutCashbackClaimInput, newState: CashbackOfferClaimState): Result<Unit> =
        try {
            val result = apolloClient.mutation(PutCashbackClaimMutation(input)).execute()
                .dataOrThrow().offers?.putCashbackClaim
            if (result == null || !result.success) {
                Result.Failure(RalvorioException(result?.message))
            } else {
                mergeClaimStates(mapOf(input.offerId to newState))
                cashbackOffersCacheRepository.updateOfferState(input.offerId, newState)
                Result.Success(Unit)
            }
        } catch (e: Exception) {
            Result.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
        }
}
