/*
 * Models the chat landing screen's states: loading, launching authenticated chat, and a warning
 * modal described by string and type resource ids.
 */
package com.ralvorio.support.zendesk.suncochat.ui

sealed class SuncoChatLandingViewState {
    object Loading : SuncoChatLandingViewState()
    object LaunchAuthSuncoChat : SuncoChatLandingViewState()

    data class ShowWarningModal(
        val bodyRedId: Int,
        val modalTypeId: Int,
        val primaryBtnTextResId: Int,
        val secondaryBtnTextResId: Int
    ) : SuncoChatLandingViewState()

    companion object
}
