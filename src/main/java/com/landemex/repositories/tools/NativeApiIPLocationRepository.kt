/*
 * Implements the IP location lookup through NativeApi and reduces the response to its subdivision
 * code.
 */
package com.landemex.repositories.tools

import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException

class NativeApiIPLocationRepository(
    private val api: NativeApi
) : IPLocationRepository {

    override suspend fun getIPLocation(): Try<String> {
        return when (val response = api.getLocationByIP()) {
            is ApiResponse.Success -> {
                val subdivision = response.data.subdivisionCode
                // A null, empty or whitespace-only code counts as a failure, so a Success always
                // holds non-blank text; orEmpty only satisfies the nullable type.
                if (subdivision.isNullOrBlank().not()) {
                    Try.Success(subdivision.orEmpty())
                } else {
                    Try.Failure(RalvorioException("Received empty subdivision info from server"))
                }
            }

            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
