package com.ralvorio.data.earnings.payroll

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.earnings.model.AccessTokenResponseModel
import com.ralvorio.network.payrollprovider.api.PayrollProviderApi
import com.ralvorio.network.util.extensions.toTry

internal class PayrollProviderRepositoryImpl(
    private val payrollApi: PayrollProviderApi
) : PayrollProviderRepository {
    override suspend fun getAccessToken(
        code: String?,
        scope: String?,
        id: String?,
        oauthId: String?,
        error: String?,
        errorDescription: String?
    ): Try<AccessTokenResponseModel> {
        // All six arguments are String?, so swapping two here still compiles; keep this order
        // matching the API's parameters.
        return when (val result = payrollApi.getAccessToken(
            code,
            scope,
            id,
            oauthId,
            error,
            errorDescription
        ).toTry()) {
            // Mapping failures are wrapped as RalvorioException
            is Try.Success -> try {
                // from() may throw while mapping; that is caught below instead of escaping the
                // suspend call.
                Try.Success(AccessTokenResponseModel.from(result.value))
            } catch (e: Throwable) {
                // An existing RalvorioException is kept as is; any other throwable becomes the cause
                // of a new one.
                Try.Failure(e as? RalvorioException ?: RalvorioException(cause = e))
            }
            is Try.Failure -> result
        }
    }
}
