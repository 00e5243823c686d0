/*
 * Turns calls on three API clients into Try results for lightning speed settings, debit card
 * sign-up, enabling and status, and builds fee-waiver info from the cashout and home state
 * responses. The settings payload is deserialized with the JSON serializer and mapped into a
 * model. Card data is converted to its network form before it is posted. The fee-waiver info falls
 * back to all-false flags when the cashout request fails. A separate helper checks whether a
 * stream holds a line matching a key.
 */
package com.ralvorio.data.lightningspeed.repos

import com.ralvorio.core.Try
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.sharedprefs.LightningSpeedSharedPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.WaivedLsFeeCongratsInfo
import com.ralvorio.network.home.api.HomeApi
import com.ralvorio.network.home.model.BankedEwaStatus
import com.ralvorio.network.home.model.LightningSpeedFeeInfo
import com.ralvorio.network.home.model.UserCashoutResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.DebitCardResponse
import com.ralvorio.network.nativeapikamino.api.NativeApiKamino
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.ui.util.extensions.toResultOrFailure
import com.google.gson.reflect.TypeToken

import java.io.InputStream

class LightningSpeedRepositoryImpl(
    private val nativeApi: NativeApi,
    private val nativeApiKamino: NativeApiKamino,
    private val homeApi: HomeApi,
    private val serializer: JsonSerializer,
    private val sharedPrefs: LightningSpeedSharedPrefs
) : LightningSpeedRepository {

    /**
     * Runs the line scan inside Try so the outcome comes back as a Try result, and useLines closes
     * the reader once the scan ends.
     */
    override fun parseSettingsStream(
        stream: InputStream,
        key: String
    ): Try<Boolean> = Try {
        stream.containsLine(key)
    }

    // Reads the stream line by line and reports whether any trimmed line matches the trimmed key.
    private fun InputStream.containsLine(key: String): Boolean =
        bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.any { it.trim().equals(key.trim(), ignoreCase = true) }
        }

    /**
     * The payload goes through toResultOrFailure before flatMap, and both deserializing and model
     * mapping run inside Try, so an error in either stays in the returned Try.
     */
    override suspend fun fetchSettings(): Try<DebitCardResponseModel> =
        nativeApi.getLightningSpeedSettings().toTry().toResultOrFailure().flatMap {
            Try {
                val response =
                    serializer.deserialize<DebitCardResponse>(it, object : TypeToken<DebitCardResponse>() {}.type)
                DebitCardResponseModel.fromDebitCardResponse(response)
            }
        }

    /**
     * Sends the converted card data to the V2 sign-up endpoint.
     */
    override suspend fun submitDebitCardData(data: DebitCardDataModel) =
        tryResult { nativeApiKamino.signUpForLightningSpeedV2(DebitCardDataModel.toDebitCardData(data)) }
            .asTry()

    /**
     * Uses the same conversion as the V2 submit but calls the other sign-up endpoint.
     */
    override suspend fun saveDebitCardData(data: DebitCardDataModel) =
        tryResult { nativeApiKamino.signUpForLightningSpeed(DebitCardDataModel.toDebitCardData(data)) }
            .asTry()

    /**
     * Sends the enabled flag, then maps the response into PostDebitCardResponseModel inside Try.
     */
    override suspend fun updateEnabled(enabled: Boolean): Try<PostDebitCardResponseModel> =
        nativeApi.checkStatusOfLightningSpeedV2(enabled)
            .toTry()
            .flatMap {
                Try { PostDebitCardResponseModel.fromResponse(it) }
            }

    /**
     * Returns the removeLightningSpeed response as converted by toResultOrFailure.
     */
    override suspend fun getDebitCardData() =
        nativeApi.removeLightningSpeed().toTry().toResultOrFailure()

    override suspend fun getLightningSpeedStatus() =
        nativeApi.removeLightningSpeedV2().toTry().toResultOrFailure()

    /**
     * Makes a second request for home state. If it fails, getOrNull gives null and the banked
     * status stays null.
     */
    private suspend fun UserCashoutResponse.getWaivedLsFeeInfo(): WaivedLsFeeCongratsInfo {
        val availableGrant = lightningSpeedFeeInfo?.discountedLsReason
        val isEnrolled =
            waivedLSFeeExperiment?.userEnrolled ?: false

        val homeResp = homeApi.getHomeState().toTry().getOrNull()
        val bankEwaStatus = homeResp?.products?.bankedEwa?.status

        val isDownloadGranted =
            availableGrant == LightningSpeedFeeInfo.DiscountedLsReason.Downloaded24Free
        // For example, reason FirstLsTransferOut with status Ineligible gives true. The same
        // reason with any other status, or with no home response, gives false.
        val isFirstTransferGranted =
            availableGrant == LightningSpeedFeeInfo.DiscountedLsReason.FirstLsTransferOut && BankedEwaStatus.Ineligible == bankEwaStatus
        // A missing experiment gives enrollment false and a timestamp of 0.
        val timeStamp = waivedLSFeeExperiment?.enrollmentTimeStamp ?: 0L

        return WaivedLsFeeCongratsInfo(
            isUserEnrolled = isEnrolled,
            isDownloaded24Granted = isDownloadGranted,
            isFirstLsFreeGranted = isFirstTransferGranted,
            enrollmentTimeStampInSeconds = timeStamp
        )
    }

    /**
     * When the cashout request fails, it returns the default info and never requests home state.
     */
    suspend fun waivedLsFeeCongratsInfo(): WaivedLsFeeCongratsInfo =
        when (val cashout = homeApi.getCashout().toTry()) {
            is Try.Success -> cashout.value.getWaivedLsFeeInfo()
            is Try.Failure ->
                WaivedLsFeeCongratsInfo(
                    isUserEnrolled = false,
                    isDownloaded24Granted = false,
                    isFirstLsFreeGranted = false,
                    enrollmentTimeStampInSeconds = 0L
                )
        }
}
