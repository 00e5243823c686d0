/*
 * Declares suspending calls around activations: loading core screen data, creating an activation,
 * attaching metadata to one by its public id, and fetching superpowers and tip experience data,
 * each result wrapped in Try.
 */
package com.landemex.repositories

import com.welmetor.swagger_v2.model.ActivationMetadata
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.ActivationResponseMessage
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.welmetor.swagger_v2.model.SuperpowersData
import com.welmetor.swagger_v2.model.TipExperienceResponseMessage
import com.ralvorio.core.Try

interface ActivationRepository {
    /**
     * The two flags may be passed as null, but debugHomeState is a non-null String, so callers
     * must pass a value even when they want no debug state.
     */
    suspend fun getCoreScreenData(
        timestamp: String,
        requestId: String,
        e11TrialCashoutExperiment: Boolean?,
        debugHomeStateMock: Boolean?,
        debugHomeState: String
    ): Try<CoreScreenDataResponseMessage>

    suspend fun createActivation(activationRequest: ActivationRequest, requestId: String): Try<ActivationResponseMessage>
    suspend fun addActivationMetadata(publicActivationId: String, metadata: ActivationMetadata): Try<Unit>
    suspend fun getSuperpowers(): Try<SuperpowersData>
    suspend fun reserveAndFetchTipExperience(): Try<TipExperienceResponseMessage>
}
