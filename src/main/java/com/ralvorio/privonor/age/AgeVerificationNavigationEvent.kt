/*
 * The age sheet's navigation outcomes are to close it, open the SDK, or open a tapped disclaimer
 * link.
 */
package com.ralvorio.privonor.age

sealed interface AgeVerificationNavigationEvent{
    data object Dismiss : AgeVerificationNavigationEvent
    data object LaunchPlaytimeSdk : AgeVerificationNavigationEvent
    data class OpenUrl(
        val linkText: String,
        val linkUrl: String
    ): AgeVerificationNavigationEvent
}
