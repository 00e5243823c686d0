package com.landemex.features.settings.integrationweblogin

import com.ralvorio.core.exceptions.RalvorioException

/**
 * Because the class is sealed, a when over these events must handle both Success and Error.
 */
sealed class SettingsIntegrationWebLoginEvent {
    data class Success(val data: AssociateProviderResponseModel) : SettingsIntegrationWebLoginEvent()
    data class Error(val error: RalvorioException) : SettingsIntegrationWebLoginEvent()
}
