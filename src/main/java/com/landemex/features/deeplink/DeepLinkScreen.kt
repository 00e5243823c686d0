package com.landemex.features.deeplink

import androidx.compose.runtime.Composable

/**
 * What DeepLinkActivity shows while the link is resolved: a large loader on a full-size themed
 * surface.
 */
@Composable
fun DeepLinkScreen() {
    themedSurfaceLambda()
}
