/*
 * Calls NativeApi to associate a provider or to fetch a provider's timesheet requirements, and
 * unwraps both responses the same way. A transport error passes through as the failure. A success
 * with an ok status has its message string deserialized through JsonSerializer and mapped to a
 * domain model. Any other status becomes a generic failure.
 */
package com.landemex.repositories.integration

import com.landemex.features.settings.integrationweblogin.AssociateProviderResponseModel
import com.landemex.features.settings.integrationweblogin.toModel
import com.landemex.models.TimesheetRequirementsModel
import com.landemex.models.mapping.toDomainModel
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.welmetor.swagger_v2.model.AssociateProviderResponse
import com.welmetor.swagger_v2.model.TimesheetRequirementsResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer

class NativeApiSettingsIntegrationRepository(
    private val api: NativeApi,
    private val serializer: JsonSerializer
) : SettingsIntegrationRepository {
    override suspend fun associateProvider(associateProviderParams: AssociateProviderParams): Try<AssociateProviderResponseModel> {
        return when (val response = api.associateProvider(associateProviderParams)) {
            is ApiResponse.Success -> {
                // Only an "ok" status carries a usable message payload
                val messageTry = if (response.data.status.equals("ok", ignoreCase = true)) {
                    // The comparison ignores case, so "OK" and "Ok" also reach this branch.
                    Try.Success(response.data.message)
                } else {
                    // Any other status, such as "error", yields this generic failure, and the
                    // server's message is neither decoded nor returned.
                    Try.Failure(RalvorioException("Server error"))
                }
                // Here message is a JSON string, decoded as AssociateProviderResponse and
                // converted with toModel; a Failure from the status check skips this block.
                messageTry.map { message ->
                    return@map serializer.deserialize<AssociateProviderResponse>(message)
                        .toModel()
                }
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }

    override suspend fun getProviderRequirements(providerId: Int): Try<TimesheetRequirementsModel> {
        return when (val response = api.getProviderRequirements(providerId)) {
            is ApiResponse.Success -> {
                // Only an "ok" status carries a usable message payload
                val messageTry = if (response.data.status.equals("ok", ignoreCase = true)) {
                    Try.Success(response.data.message)
                } else {
                    Try.Failure(RalvorioException("Server error"))
                }
                messageTry.map { message ->
                    return@map serializer.deserialize<TimesheetRequirementsResponseMessage>(message)
                        .toDomainModel()
                }
            }
            is ApiResponse.Error -> Try.Failure(response.error)
        }
    }
}
