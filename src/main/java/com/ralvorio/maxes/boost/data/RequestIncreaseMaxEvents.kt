/*
 * Sealed events for the increase-max flow: a built deep link with display and share text, a failed
 * link, or screen text and image.
 */
package com.ralvorio.maxes.boost.data

sealed class RequestIncreaseMaxEvents {

    data class DeepLinkInfo(
        val link: String,
        val text: String,
        val shareMessage: String,
    ) : RequestIncreaseMaxEvents()

    object DeepLinkCreationFailed : RequestIncreaseMaxEvents()

    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val mainActionText: String,
        val imageUrl: String,
    ) : RequestIncreaseMaxEvents()
}
