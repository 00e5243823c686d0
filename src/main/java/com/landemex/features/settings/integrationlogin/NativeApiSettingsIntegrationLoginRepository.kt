/*
 * Implements the integration-login repository on top of NativeApi. Each call unwraps an
 * ApiResponse and accepts it only when the payload status equals "ok", ignoring case. It then
 * deserializes the message string with the injected JsonSerializer into the result model.
 * Transport errors pass straight through as Try.Failure.
 */
package com.landemex.features.settings.integrationlogin

import com.landemex.models.AllTimesheetResponseMessageModel
import com.landemex.models.AssociateProviderParamsModel
import com.landemex.models.AssociateProviderResponseModel
import com.landemex.models.TimesheetProviderModel
import com.landemex.models.mapping.toSwagger
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

class NativeApiSettingsIntegrationLoginRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : SettingsIntegrationLoginRepository {

    /**
     * Fetches the providers for the given host. An "OK" status yields the timeSheetProviders list,
     * and any other status fails with a generic server error.
     */
    override suspend fun changeProvider(host: String): Try<List<TimesheetProviderModel>> =
        when (val response = api.getAllProviders(host)) {
            is ApiResponse.Success -> {
                response.data.let { data ->
                    if (data.status.equals("ok", true))
                        // Requires message to be a String, because the cast throws otherwise.
                        Try.Success(data.message as String)
                    else
                        Try.Failure(RalvorioException("Server error"))
                }.map { data ->
                    data.let {
                        serializer.deserialize<AllTimesheetResponseMessageModel>(it).timeSheetProviders
                    }
                }
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }


    override suspend fun associateProvider(associateProviderParams: AssociateProviderParamsModel): Try<AssociateProviderResponseModel> {
        // Converts the domain params to the generated API model before the call.
        val data = associateProviderParams.toSwagger()
        return when (val response = api.associateProvider(data)) {
            is ApiResponse.Success -> {
                response.data.let { data ->
                    if (data.status.equals("ok", true))
                        Try.Success(data.message as String)
                    else
                        Try.Failure(RalvorioException("Server error"))
                }.map { data ->
                    data.let {
                        // Uses the same status check as changeProvider, but the whole message is
                        // deserialized as the response model.
                        serializer.deserialize<AssociateProviderResponseModel>(it)
                    }
                }
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

}
