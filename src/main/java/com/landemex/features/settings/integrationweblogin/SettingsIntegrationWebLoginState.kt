/*
 * Immutable snapshot of the web login screen's request-sent and loading flags.
 */
package com.landemex.features.settings.integrationweblogin

internal data class SettingsIntegrationWebLoginState(
    val requestSent: Boolean,
    val isLoading: Boolean
)
