/*
 * Closed set of outcomes the integration-login flow can emit: a provider list, an association
 * result, or an error. A when expression over it must cover all three.
 */
package com.landemex.features.settings.integrationlogin

import com.landemex.models.AssociateProviderResponseModel
import com.landemex.models.TimesheetProviderModel
import com.ralvorio.core.exceptions.RalvorioException

sealed class SettingsIntegrationLoginEvent {

    data class ChangeProvidersSuccess(
        val data: List<TimesheetProviderModel>
    ) : SettingsIntegrationLoginEvent()

    data class AssociateProviderSuccess(
        val data:AssociateProviderResponseModel
    ) : SettingsIntegrationLoginEvent()

    data class Error(
        val error: RalvorioException
    ) : SettingsIntegrationLoginEvent()


}
