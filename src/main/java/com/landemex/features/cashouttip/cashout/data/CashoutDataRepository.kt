/*
 * Implements CashoutRepository by fetching a tip experience from NativeApi and turning its message
 * into PifChainData. Text, the confirmation threshold and the wheel-animation flag are read from
 * data model types. getPIFChainData first turns the ApiResponse into a Try. It then deserializes
 * the message as TipExperienceResponseMessage and maps that message's current PIF chain through
 * pifChainMapper. Only isNewFlowEnabled reads the injected cashOutDataModel instance.
 */
package com.landemex.features.cashouttip.cashout.data

import com.landemex.features.cashouttip.CashOutDataModel
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.data.pif.PifChainDataMapper
import com.landemex.models.datamodel.CashoutConfirmationDataModel
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.landemex.util.mappers.toV1
import com.welmetor.swagger.model.PIFTipExperience
import com.welmetor.swagger.model.TipExperienceResponseMessage
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

class CashoutDataRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer,
    private val cashOutDataModel: CashOutDataModel,
    private val pifChainMapper: PifChainDataMapper
) : CashoutRepository {

    override suspend fun getPIFChainData(): Try<PifChainData> {
        val response = api.reserveAndFetchTipExperience()
        // A success keeps the message from the V1-converted response, typed Any. An error becomes
        // a Failure carrying the API error, so no deserialization is attempted.
        val messageTry: Try<Any> = when (response) {
            is ApiResponse.Success -> Try.Success(response.data.toV1().message)
            is ApiResponse.Error -> Try.Failure(response.error)
        }
        // flatMap runs deserialization only on a Success, and its Try becomes the returned result.
        return messageTry.flatMap { message ->
            Try { deserializePifChain(message) }
        }
    }

    override fun getCashoutTitle(): String = CashOutDataModel.cashoutHeadlineText
    
    override fun getCashoutSubTitle(): String = CashOutDataModel.cashoutSubheadText

    override fun getAgreementMessage(): String = CashOutSuccessStringsDataModel.achAgreementText

    /**
     * The value is a percentage held as a Double.
     */
    override fun getTipConfirmationThreshold(): Double = CashoutConfirmationDataModel.tipConfirmationThresholdPercentage

    override fun getAnimateTipWheelFromMax(): Boolean = CashOutDataModel.tipWheelAnimationFromTop

    override fun isNewFlowEnabled(): Boolean = cashOutDataModel.enableNewFlow

    @Throws(RalvorioException::class)
    private fun deserializePifChain(pifChainData: Any): PifChainData {
        val pifTipExperience: PIFTipExperience = serializer.deserialize<TipExperienceResponseMessage>(
            pifChainData, TipExperienceResponseMessage::class.java
        ).pifTipExperience
        val pifChain = pifTipExperience.currentPIFChain
        return pifChainMapper.mapToPifChainData(pifChain)
    }
}
