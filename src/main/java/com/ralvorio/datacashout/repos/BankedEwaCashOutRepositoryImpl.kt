/*
 * Runs each deposit-account transfer in the same order: turn the domain request into a network
 * request, call CashoutApi, and map the network response back into a domain response. An app event
 * is published only when that whole chain succeeds. A failed call and a mapping exception both end
 * as a Try failure, so neither publishes an event.
 */
package com.ralvorio.datacashout.repos

import com.ralvorio.core.Try
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.datacashout.data.CreateDdaTransferInRequest
import com.ralvorio.datacashout.data.CreateDdaTransferInResponse
import com.ralvorio.datacashout.data.CreateLbaTransferOutRequest
import com.ralvorio.datacashout.data.CreateLbaTransferOutResponse
import com.ralvorio.datacashout.mappers.toCreateLbaTransferOutResponse
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.CreateDDATransferInRequest
import com.ralvorio.network.cashout.model.CreateLBATransferOutRequest
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.tryResult

internal class BankedEwaCashOutRepositoryImpl(
    private val cashoutApi: CashoutApi,
    private val appEventRepository: AppEventRepository
) : BankedEwaCashOutRepository {

    override suspend fun createDepositAccountTransferIn(
        transaction: CreateDdaTransferInRequest
    ): Try<CreateDdaTransferInResponse> {

        // tryResult and asTry turn the API call into a Try, and flatMap maps the response only
        // when the call succeeded.
        val transferInResult = tryResult { cashoutApi.createDepositAccountTransferIn(
            CreateDDATransferInRequest(
                transaction.mobileTransferOutGuid,
                transaction.transferInAmountCents
            )
        ) }.asTry()
            .flatMap { networkResult ->
                Try {
                    // Maps by enum name, so a network status with no same-named domain constant
                    // makes valueOf throw, and Try returns that as a failure.
                    CreateDdaTransferInResponse(status = CreateDdaTransferInResponse.Status.valueOf(networkResult.status.value))
                }
            }

        return transferInResult.apply {
            // apply hands back the same Try whether or not the event fires.
            if (this is Try.Success) appEventRepository.publishEvent(AppEvent.BankedEwaTransferInComplete)
        }
    }

    override suspend fun createDepositAccountTransferOut(
        transaction: CreateLbaTransferOutRequest
    ): Try<CreateLbaTransferOutResponse> {
        // This when is exhaustive, so adding a domain speed constant forces a matching case here.
        val userTransferSpeedPreference = when (transaction.userTransferSpeedPreference) {
            CreateLbaTransferOutRequest.UserTransferSpeedPreference.Instant ->
                CreateLBATransferOutRequest.UserTransferSpeedPreference.Instant
            CreateLbaTransferOutRequest.UserTransferSpeedPreference.Standard ->
                CreateLBATransferOutRequest.UserTransferSpeedPreference.Standard
        }

        val transferOutResult = tryResult { cashoutApi.createDepositAccountTransferOut(
            CreateLBATransferOutRequest(
                transaction.mobileTransferOutGuid,
                transaction.transferOutAmountCents,
                transaction.tipCents,
                transaction.feeCents,
                userTransferSpeedPreference
            )
        ) }.asTry()
            .flatMap { networkResult ->
                Try {
                    // Try catches an exception thrown by the mapper and returns it as a failure.
                    networkResult.toCreateLbaTransferOutResponse()
                }
            }

        return transferOutResult.apply {
            if (this is Try.Success) appEventRepository.publishEvent(AppEvent.BankedEwaTransferOutComplete)
        }
    }
}
