/*
 * Defines a closed set of events for the settings integration browse feature: navigation to
 * provider or web login, finishing the integration, several dialog kinds, and errors. Because the
 * class is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.landemex.features.settings.integrationbrowse

import com.landemex.models.CredentialTypeModel
import com.landemex.models.viewmodel.ProviderLoginDto
import com.ralvorio.core.exceptions.RalvorioException

sealed class SettingsIntegrationBrowseEvent {

    data class NavigateToTimesheetProviderLogin(val dto: ProviderLoginDto): SettingsIntegrationBrowseEvent()

    /**
     * Carries the OAuth URL and credential types alongside the provider name.
     */
    data class NavigateToIntegrationWebLogin(val oAuthUrl: String, val providerTypeName: String, val credentialTypes: List<CredentialTypeModel>): SettingsIntegrationBrowseEvent()

    /**
     * A singleton with no fields, so every use is the same instance.
     */
    object FinishIntegration: SettingsIntegrationBrowseEvent()

    data class DisplayDirectWebLoginDialog(val title: String, val content: String, val providerTypeName: String) : SettingsIntegrationBrowseEvent()

    /**
     * Holds every field of NavigateToIntegrationWebLogin, plus a dialog title and content.
     */
    data class DisplayOauthWebLoginDialog(val title: String,
                                          val content: String,
                                          val providerTypeName: String,
                                          val oauthUrl: String,
                                          val credentialTypes: List<CredentialTypeModel>) : SettingsIntegrationBrowseEvent()

    data class DisplayAssociateCompletedDialog(val title: String,
                                               val content: String) : SettingsIntegrationBrowseEvent()

    data class DisplayPopupDialog(val title: String,
                                  val content: String) : SettingsIntegrationBrowseEvent()

    /**
     * Wraps the failure as a RalvorioException.
     */
    data class Error(val error: RalvorioException) : SettingsIntegrationBrowseEvent()
}
