package com.landemex.features.deeplink

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * What DeepLinkActivity shows while the link is resolved: a large loader on a full-size themed
 * surface, in the design system's theme that the surface's colours come from.
 */
@Composable
fun DeepLinkScreen() {
    DS.DesignSystemTheme(content = themedSurfaceLambda)
}
