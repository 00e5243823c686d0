/*
 * Declares the settings provider-integration operations, each suspending and returning a Try that
 * holds either the mapped domain model or the failure.
 */
package com.landemex.repositories.integration

import com.landemex.features.settings.integrationweblogin.AssociateProviderResponseModel
import com.landemex.models.TimesheetRequirementsModel
import com.welmetor.swagger_v2.model.AssociateProviderParams
import com.ralvorio.core.Try

interface SettingsIntegrationRepository {
    suspend fun getProviderRequirements(providerId: Int): Try<TimesheetRequirementsModel>

    suspend fun associateProvider(associateProviderParams: AssociateProviderParams): Try<AssociateProviderResponseModel>
}
