/*
 * Shows a full-size large design-system loader, after setting the status bar to the semantic
 * primary background colour.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
internal fun PrivonorLoadingScreen(
    modifier: Modifier = Modifier,
) {
    val statusBarColor = DS.colors.semantic.background.primary
    // resolve() turns the semantic colour token into a concrete colour for StatusBar.
    StatusBar(
        statusBarColor.resolve(),
    )
    DS.Loader(
        properties = DSLoader.Properties(
            size = DSLoader.Size.Large
        ),
        modifier = modifier.fillMaxSize()
    )
}
