/*
 * Sealed set of navigation outcomes: launching Playtime with a funnel type, opening a URL with its
 * link text, launching savings, or exiting.
 */
package com.ralvorio.privonor.ui

import com.ralvorio.privonor.analytics.PrivonorFunnelType

sealed interface PrivonorNavigationEvent {
    data class LaunchPlaytimeSdk(
        val privonorFunnelType: PrivonorFunnelType,
    ) : PrivonorNavigationEvent

    data class OpenUrl(
        val linkText: String,
        val linkUrl: String,
    ) : PrivonorNavigationEvent
    data object LaunchSavings : PrivonorNavigationEvent
    data object Exit : PrivonorNavigationEvent
}
