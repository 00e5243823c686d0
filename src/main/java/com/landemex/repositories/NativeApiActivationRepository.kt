/*
 * Wraps NativeApi calls for activation, tip experience, metadata and superpowers into Try results,
 * and each method passes its arguments unchanged to the matching API call. Core screen data and
 * activation creation run a fixed chain: asTry, then isResponseOk, then the private deserialize
 * step, which turns the success value into the typed model through the injected JsonSerializer.
 * The tip experience call skips isResponseOk but still deserializes. Metadata and superpowers
 * return the asTry result directly. A Failure from any step passes through the rest of the chain
 * untouched.
 */
package com.landemex.repositories

import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.model.ActivationMetadata
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.ActivationResponseMessage
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger_v2.model.TipExperienceResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class NativeApiActivationRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : ActivationRepository {

    override suspend fun getCoreScreenData(
        timestamp: String,
        requestId: String,
        e11TrialCashoutExperiment: Boolean?,
        debugHomeStateMock: Boolean?,
        debugHomeState: String
    ): Try<CoreScreenDataResponseMessage> {
        // Order matters here: isResponseOk runs on the asTry result before deserialize, so the
        // serializer only gets a success value that has passed that check.
        return api.getCoreScreenData(
            timestamp,
            requestId,
            e11TrialCashoutExperiment,
            debugHomeStateMock,
            debugHomeState
        )
            .asTry()
            .isResponseOk()
            .deserialize(serializer)
    }

    override suspend fun reserveAndFetchTipExperience(): Try<TipExperienceResponseMessage> {
        // Unlike the other deserializing calls, this one has no isResponseOk step, so the success
        // value from asTry goes straight to the serializer.
        return api.reserveAndFetchTipExperience().asTry().deserialize(serializer)
    }

    override suspend fun createActivation(
        activationRequest: ActivationRequest,
        requestId: String
    ): Try<ActivationResponseMessage> {
        return api.createActivation(activationRequest, requestId)
            .asTry()
            .isResponseOk()
            .deserialize(serializer)
    }

    override suspend fun addActivationMetadata(
        publicActivationId: String,
        metadata: ActivationMetadata
    ): Try<Unit> {
        return api.addActivationMetadata(publicActivationId, metadata).asTry()
    }

    override suspend fun getSuperpowers(): Try<SuperpowersData> {
        return api.getSuperpowers().asTry()
    }

    // Converts a successful response body into T; any error while converting becomes a Failure,
    // and an existing Failure is passed on unchanged
    @Suppress("UNCHECKED_CAST")
    private inline fun <S, reified T> Try<S>.deserialize(serializer: JsonSerializer): Try<T> =
        when (this) {
            is Try.Success -> try {
                // The anonymous TypeToken subclass keeps the reified T, generic arguments
                // included, as a runtime Type that the serializer can use.
                Try.Success(serializer.deserialize(value, object : TypeToken<T>() {}.type) as T)
            } catch (e: Throwable) {
                // An RalvorioException is passed on as is rather than wrapped again; any other
                // throwable becomes the cause of a new one.
                Try.Failure(if (e is RalvorioException) e else RalvorioException(cause = e))
            }
            is Try.Failure -> this
        }
}
