/*
 * Wraps the native API call that loads controller data for an entry point and exposes only the
 * payload.
 */
package com.ralvorio.datacashout.datamodel

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage

class ScreensControllerDataModel(
    private val nativeApi: NativeApi
) {

    suspend fun getScreensControllerModel(entryPoint: String): ControllerResponseMessage? {
        // An error response yields null and drops its details.
        return when (val response = nativeApi.getControllerData(entryPoint)) {
            is ApiResponse.Success -> response.data
            is ApiResponse.Error -> null
        }
    }

    companion object
}
