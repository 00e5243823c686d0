/*
 * Events for the increase-max request flow: a shareable deep link, screen text and image, or a
 * failed link creation.
 */
package com.ralvorio.data.maxes.model

sealed class RequestIncreaseMaxEvents {
    data class DeepLinkInfo(val link: String, val text: String, val shareMessage: String) : RequestIncreaseMaxEvents()

    data class ScreenConfig(val headerText: String, val bodyText: String, val mainActionText: String, val imageUrl: String) : RequestIncreaseMaxEvents()


    object DeepLinkCreationFailed : RequestIncreaseMaxEvents()
}
