/*
 * Shows a large design-system loader on a full-size black surface inside the design-system theme.
 * Both top-level entry points call FullScreenLoadingComponent: one passes its arguments straight
 * through, and the other uses a fixed "Loading..." label with the translucent backdrop.
 */
package com.ralvorio.ui.fragments.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun FullScreenLoadingComponent(
    loadingText: String?,
    enabled: Boolean
) {
    // Despite its name, enabled only sets the backdrop's opacity. True gives alpha 1 (opaque
    // black), and false gives 0.6 so the screen beneath shows through.
    val transparencyColor = Color.Black.copy(alpha = if (enabled) 1f else 0.6f)
    DS.DesignSystemTheme {
        themedSurface(
            modifier = Modifier
                .fillMaxSize(),
            color = colorDataRaw(transparencyColor, 1f)
        ) {
            // A null loadingText becomes a null label rather than an empty one, and the size is
            // always Large.
            DS.Loader(
                DSLoader.Properties(
                    DSLoader.Size.Large,
                    DSContent.Properties(
                        label = loadingText?.let{rawData(it) },
                    ),
                    false
                )
            )
        }
    }
}

/** The support loading dialog's content; a solid background gives the opaque backdrop. */
@Composable
fun showFullScreenLoading(loadingMessage: String?, solidBackground: Boolean) =
    FullScreenLoadingComponent(loadingMessage, solidBackground)

/**
 * Default content showing the full screen loader with a "Loading..." label
 */
internal val fullScreenLoadingDefaultContent: @Composable () -> Unit = {
    FullScreenLoadingComponent("Loading...", false)
}
