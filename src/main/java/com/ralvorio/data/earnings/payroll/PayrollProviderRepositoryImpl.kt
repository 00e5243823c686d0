/*
 * Adapts the payroll network API to the repository contract: the API call runs inside Try, and a
 * successful response is turned into an AccessTokenResponseModel.
 */
package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.model.AccessTokenResponseModel
import com.ralvorio.network.payrollprovider.api.PayrollProviderApi

internal class PayrollProviderRepositoryImpl(
    private val payrollApi: PayrollProviderApi
) : PayrollProviderRepository {
    override suspend fun getAccessToken(
        userId: String,
        providerAgent: String?,
        providerType: String?,
        providerId: String?,
        providerName: String?,
        processorToken: String?
    ): Try<AccessTokenResponseModel> {
        // A Failure from the API call is returned as is, so it is not rewrapped as a
        // RalvorioException; only errors raised while building the model get that wrapping.
        return when (val result = Try {
            payrollApi.getAccessToken(
                userId,
                providerAgent,
                providerType,
                providerId,
                providerName,
                processorToken
            )
        }) {
            // Mapping failures are wrapped as RalvorioException
            is Try.Success -> try {
                // Only provider, url and accessToken are taken from the API response, passed to
                // the model in that order.
                Try.Success(result.value.run { AccessTokenResponseModel(provider, url, accessToken) })
            } catch (e: Throwable) {
                // An existing RalvorioException is kept as is; any other throwable becomes the cause
                // of a new one.
                Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }
}
