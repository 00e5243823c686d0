package com.ralvorio.savings.automation.setup

import androidx.annotation.StringRes

/**
 * Footer state: Loading, or Content with a call-to-action string resource, its enabled flag, and
 * skip text with its visibility.
 */
sealed class FooterViewState {
    data object Loading : FooterViewState()

    data class Content(
        @StringRes val ctaText: Int,
        val ctaEnabled: Boolean,
        val skipText: String,
        val skipVisible: Boolean,
    ) : FooterViewState()
}
