/*
 * Creates cash outs over two APIs. createCashOut sends an activation request through NativeApi,
 * deserializes the body with the JSON serializer, and on success publishes a first or subsequent
 * transfer-out event. createBasicCashOut maps activation data into a basic transfer-out request,
 * posts it through CashoutApi and returns a Result. completeSignup makes no network call and at
 * most publishes one event.
 */
package com.ralvorio.datacashout.repos

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.tryToResult
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponse
import com.ralvorio.datacashout.data.toCreateBasicTransferOutResponse
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.cashout.model.CashoutOrigin
import com.ralvorio.network.cashout.model.CreateBasicTransferOutRequest
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.network.util.extensions.toResult
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.google.gson.reflect.TypeToken

internal class CashOutRepositoryImpl(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val appEventRepo: AppEventRepository,
    private val cashoutApi: CashoutApi
) : CashOutRepository {

    override suspend fun createCashOut(
        request: ActivationRequest
    ): Try<ActivationResponseMessage> {
        // The TypeToken keeps the full type at runtime so the serializer knows to build an
        // ActivationResponseMessage.
        val type = object : TypeToken<ActivationResponseMessage>() {}.type

        // The response goes through toTry and toResultOrFailure before deserializing.
        // Deserialization runs only on success, and a parse exception becomes a failure instead of
        // escaping.
        return api.activateAccount(request)
            .toTry()
            .toResultOrFailure()
            .flatMap {
                Try {
                    serializer.deserialize<ActivationResponseMessage>(it, type)
                }
            }
            .apply {
                if (this is Try.Success) {
                    val activationAttemptCount = this.value.attemptedActivationCount

                    // Submit app event based on the activation attempt count.
                    val eventToSubmit =
                        when (activationAttemptCount) {
                            // Only a count of exactly 1 counts as the first completion; every
                            // other value, such as 0 or 2, publishes the subsequent event.
                            1 -> AppEvent.TransferOutFirstCompleted
                            else -> AppEvent.TransferOutSubsequentCompleted
                        }
                    appEventRepo.publishEvent(eventToSubmit)
                }
            }
    }

    override fun completeSignup(populateHomeScreen: Boolean) {
        // With false this does nothing, so listeners get no event.
        if (populateHomeScreen) {
            appEventRepo.publishEvent(AppEvent.CashOutSignupCompleted)
        }
    }

    override suspend fun createBasicCashOut(
        data: ActivationRequestData,
        isCashout: Boolean,
        transferOutGuid: String,
        cashoutOrigin: CashoutOrigin
    ): Result<CreateBasicTransferOutResponse> {
        return postBasicTransferOut(
            CreateBasicTransferOutRequest(
                cashoutAmountCents = data.cashoutAmountInCents,
                tipCents = data.tipAmountInCents,
                feeCents = data.feeCents,
                cashoutServiceFee = data.cashoutServiceFee,
                userTransferSpeedPreference = when (data.userTransferSpeedPreference) {
                    ActivationRequest.UserTransferSpeedPreference.Standard ->
                        CreateBasicTransferOutRequest.UserTransferSpeedPreference.Standard
                    ActivationRequest.UserTransferSpeedPreference.Instant ->
                        CreateBasicTransferOutRequest.UserTransferSpeedPreference.Instant
                    // A missing preference stays null in the outgoing request rather than
                    // defaulting to either speed.
                    null -> null
                },
                isFunnelCashout = isCashout,
                cashoutOrigin = cashoutOrigin,
                mobileCashoutGuid = transferOutGuid
            )
        )
    }

    /**
     * This public helper is not on the interface; the mapping runs inside Try and toResult folds
     * it into the Result chain.
     */
    suspend fun postBasicTransferOut(
        request: CreateBasicTransferOutRequest
    ): Result<CreateBasicTransferOutResponse> {
        // If the API call already failed, flatMap skips the mapping, so the caller gets that
        // failure unchanged.
        return tryResult { cashoutApi.postBasicTransferOut(request) }
            .flatMap { Try { it.toCreateBasicTransferOutResponse() }.tryToResult() }
    }
}
