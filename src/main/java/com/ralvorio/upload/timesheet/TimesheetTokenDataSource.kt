/*
 * Fetches a location token for the current installation and user. It builds LocationParams from
 * the device installation id and the stored user id, posts them through nativeApi, and turns the
 * response into a Try. On success, the status message text is parsed as a LocationResponse JSON
 * and its tokenID is returned as a string; a failed call passes its exception through unchanged.
 */
package com.ralvorio.upload.timesheet

import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.LocationParams
import com.ralvorio.network.util.extensions.toTry
import com.welmetor.swagger_v2.model.LocationResponse
import com.google.gson.reflect.TypeToken

class TimesheetTokenDataSource(
    val nativeApi: NativeApi,
    val serializer: JsonSerializer,
    val deviceInfoSource: DeviceInfoSource,
    val userModelPrefs: UserModelPrefs
) {

    suspend fun getLocationToken(): Try<String> {
        val locationParams = LocationParams(
            deviceInfoSource.installationId,
            userModelPrefs.userId
        )

        val result = nativeApi.postLocationData(locationParams)

        return when (val statusMessageTry = result.toTry()) {
            is Try.Success -> {
                // Only RalvorioException becomes a Failure; any other exception from deserialize or
                // the cast reaches the caller.
                try {
                    val statusMessageJsonString = statusMessageTry.value.message

                    // The anonymous TypeToken subclass keeps the full LocationResponse type at
                    // runtime, so the serializer knows which class to build.
                    val locationResponseType = object : TypeToken<LocationResponse>() {}.type
                    val locationResponse =
                        serializer.deserialize<Any?>(statusMessageJsonString, locationResponseType) as LocationResponse

                    val responseToken = locationResponse.tokenID.toString()

                    Try.Success(responseToken)
                } catch (e: RalvorioException) {
                    Try.Failure(e)
                }
            }

            is Try.Failure -> Try.Failure(statusMessageTry.exception)
        }
    }
}
