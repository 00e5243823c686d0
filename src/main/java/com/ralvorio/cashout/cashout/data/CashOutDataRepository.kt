/*
 * Implements CashOutRepository over NativeApi, routing the tip-wheel flag and message parsing
 * through repositoryOperation, which picks a branch from the call code reduced by a
 * DispatchKeys-derived divisor. getPIFChainData wraps the API response in Try. Only on success
 * does it pass the raw message to deserializePifChain, which hands it to the dispatcher as
 * args[0].
 */
package com.ralvorio.cashout.cashout.data

import com.ralvorio.cashout.data.pif.PifChainData
import com.ralvorio.cashout.data.pif.PifChainDataMapper
import com.ralvorio.core.Try
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.TipExperienceResponseMessage
import com.google.gson.reflect.TypeToken
import dispatch.DispatchKeys

class CashOutDataRepository(
    @JvmField val api: NativeApi,
    @JvmField val serializer: JsonSerializer,
    @JvmField val pifChainMapper: PifChainDataMapper
) : CashOutRepository {

    // Picks the operation from the code reduced by the runtime key.
    @JvmName("repositoryOperation")
    private fun repositoryOperation(code: Int, vararg args: Any?): Any? =
        when (code % (0x38ac8705 xor DispatchKeys.key())) {
            1940 -> {
                CashOutDataModel().tipWheelAnimationFromTop
            }
            3 -> {
                val tipExperienceResponse =
                    args[0]
                // This branch expects the raw message in args[0] and parses it with the injected
                // serializer; the TypeToken keeps the generic target type available at runtime for
                // Gson.
                val messageResponse: TipExperienceResponseMessage = serializer.deserialize(
                    tipExperienceResponse,
                    object : TypeToken<TipExperienceResponseMessage>() {}.type
                )

                val currentPifChain = messageResponse.pifTipExperience.currentPIFChain
                // A response with no current chain gives null rather than an error, so a
                // successful Try may still carry no data.
                currentPifChain?.let { pifChainMapper.mapToPifChainData(it) }
            }
            else -> null
        }

    override fun getAnimateTipWheelFromMax() =
        repositoryOperation(749006) as Boolean

    override suspend fun getPIFChainData(): Try<PifChainData?> {
        // An API error becomes Try.Failure and skips mapSuccess, so deserialization runs only on a
        // successful response.
        return when (val response = api.reserveAndFetchTipExperience()) {
            is ApiResponse.Success -> Try.Success(response.data.message)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
            .mapSuccess { deserializePifChain(it) }
    }

    @JvmName("deserializePifChain")
    private fun deserializePifChain(pifChainData: Any?): PifChainData? =
        repositoryOperation(369339, pifChainData) as PifChainData?

    override fun invokeOperation(code: Int, vararg args: Any?): Any? =
        repositoryOperation(code, *args)
}
