/*
 * Fetches SunCo credentials from the chat API and turns the outcome into a Try. On success, jwt
 * and externalId are mapped into SuncoAuth; a RalvorioException becomes a Failure.
 */
package com.ralvorio.data.support.sunco

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.cxchat.api.CxChatApi
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.cxchat.model.SunCoUserCredentials

internal class ZendeskChatServiceImpl(
    private val cxChatApi: CxChatApi
) : ZendeskChatService {

    override suspend fun fetchSuncoAuthCredentials(): Try<SuncoAuth> {
        val response: ApiResponse<SunCoUserCredentials> = try {
            ApiResponse.Success(cxChatApi.getSunCoUserCredentials())
        } catch (e: RalvorioException) {
            ApiResponse.Error(e)
        }
        return when (response) {
            is ApiResponse.Success -> {
                val credentials = response.data
                Try.Success(
                    SuncoAuth(
                        jwtToken = credentials.jwt,
                        externalId = credentials.externalId
                    )
                )
            }
            is ApiResponse.Error -> {
                // The new exception is built from this message alone. The fallback text is used
                // when the caught error has no localized message.
                val message = response.error.localizedMessage ?: "Server failed to fetch Sunco login credentials."
                Try.Failure(RalvorioException(message))
            }
        }
    }
}
