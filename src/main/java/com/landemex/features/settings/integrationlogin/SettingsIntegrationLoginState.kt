/*
 * Screen state holding only whether a request is in progress.
 */
package com.landemex.features.settings.integrationlogin

data class SettingsIntegrationLoginState(
    val isLoading: Boolean
)
