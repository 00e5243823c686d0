package com.ralvorio.layoffprotection

/**
 * One-off navigation events of the layoff protection screen.
 */
sealed interface LayoffProtectionEvent {
    /**
     * Opens url; finishFlow closes the flow once the page is shown.
     */
    data class WebPage(
        val url: String,
        val finishFlow: Boolean,
    ) : LayoffProtectionEvent

    data object Exit : LayoffProtectionEvent
}
