package com.landemex.features.deeplink

import com.ralvorio.routing.IntentKey

/**
 * Where DeepLinkViewModel sends the user after a link is opened.
 */
sealed class DeepLinkNavigationEvent {
    data class Navigate(val destination: IntentKey) : DeepLinkNavigationEvent()
}
