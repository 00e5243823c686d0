/*
 * Holds the integration-browse screen's single state value, the loading flag.
 */
package com.landemex.features.settings.integrationbrowse

data class SettingsIntegrationBrowseViewState(val isLoading: Boolean)
