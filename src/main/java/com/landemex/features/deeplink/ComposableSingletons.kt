/*
 * Holds composable lambdas in top-level vals, so each is built once and the same instance is
 * reused wherever it is passed. One renders DeepLinkScreen, one draws a large loader, and one
 * wraps that loader in a full-size themed surface.
 */
package com.landemex.features.deeplink

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

/**
 * Wraps DeepLinkScreen, called with no arguments, so it can be passed where composable content is
 * expected.
 */
public val deepLinkActivityLambda: @Composable () -> Unit = { DeepLinkScreen() }

/**
 * Passes the Large size, default content properties and false as the third argument, and
 * themedSurfaceLambda reuses this lambda as its content.
 */
public val loaderLambda: @Composable () -> Unit = {
  DS.Loader(
    properties = DSLoader.Properties(DSLoader.Size.Large, DSContent.Properties(), false),
  )
}

// Full-size themed surface showing a large loader
public val themedSurfaceLambda: @Composable () -> Unit = {
  themedSurface(modifier = Modifier.fillMaxSize(), content = loaderLambda)
}
