/*
 * Fetches a device token from the native API through a chain of Try steps. The AMS manager first
 * computes an API key and data. These are posted together with a device authentication request
 * built from the installation id, platform and versions. The response is then turned into a
 * DeviceToken, and each step runs on the value that the step before produced.
 */
package com.landemex.tools.devicetoken.remote.nativeapi

import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.landemex.platform.devicetoken.DeviceToken
import com.landemex.tools.devicetoken.remote.RemoteDeviceTokenSource
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.design_system.components.input.base.MinimumTouchTargetModifier
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationRequest
import com.ralvorio.network.nativeapi.model.DeviceAuthenticationResponse
import com.ralvorio.platform.services.amsmanager.AmsManager
import java.util.Date

class NativeApiDeviceTokenSource(
        private val amsManager: AmsManager,
        private val deviceInfoSource: DeviceInfoSource,
        private val nativeApi: NativeApi,
        private val appVersion: String,
        private val osVersion: String,
        private val now: Date = Date()
) : RemoteDeviceTokenSource {

    override suspend fun get(): Try<DeviceToken> {
        return amsManager.calculateApiKeyAndData()
                .flatMap { apiKeyAndData ->
                    val versionDto = DeviceAuthenticationRequest(
                            deviceInfoSource.installationId,
                            deviceInfoSource.installationId,
                            "android",
                            osVersion,
                            appVersion
                    )
                    // asTry wraps the post call's result so that flatMap receives a Try of the
                    // response.
                    CloseAccountSurveyViewModel.asTry(
                            nativeApi.deviceAuthenticatePost(apiKeyAndData.apiKey, apiKeyAndData.apiData, versionDto)
                    )
                }
                .map { deviceTokenDto ->
                    parseResponse(deviceTokenDto)
                }
    }

    /**
     * Each !! throws NullPointerException if deviceToken, iat or exp is null. The app and OS
     * versions come from this source's constructor, not from the response.
     */
    private fun parseResponse(deviceTokenDto: DeviceAuthenticationResponse): DeviceToken {
        return DeviceToken(
                deviceTokenDto.deviceToken!!,
                MinimumTouchTargetModifier.fromDeviceTokenStringToDate(deviceTokenDto.iat!!),
                MinimumTouchTargetModifier.fromDeviceTokenStringToDate(deviceTokenDto.exp!!),
                appVersion,
                osVersion
        )
    }

    companion object
}
