/*
 * Shows a full-screen loading view: the theme's primary background fills the screen and is also
 * applied to the status and navigation bars, with a large loader near the bottom.
 */
package com.ralvorio.authentication.usl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
internal fun UslScreen() {

    val systemUiController = rememberSystemUiController()

    val statusAndNavBarColor = DS.colors.background.primary.toColor()

    // SideEffect runs after each successful composition, so the bar color is set only once the UI
    // is committed and updates if the theme color changes.
    SideEffect {
        systemUiController.setSystemBarsColor(color = statusAndNavBarColor)
    }

    Box(
        modifier = Modifier
            .background(statusAndNavBarColor, RectangleShape)
            .fillMaxSize(fraction = 1f),
        contentAlignment = Alignment.Center
    ) {
        // Box centers content by default; align overrides that for the loader, and the padding
        // lifts it above the bottom edge.
        DS.Loader(properties = DSLoader.Properties(size = DSLoader.Size.Large),
            modifier = Modifier
                .padding(bottom = DS.spacing.gap.lg)
                .align(Alignment.BottomCenter)
        )
    }
}
