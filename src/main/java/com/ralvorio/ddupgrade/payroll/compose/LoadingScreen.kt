/*
 * Shows a full-screen loading state, with a large loader centered on the primary background and
 * the status bar tinted to match.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun LoadingScreen() {
    // Uses the same background color as the Box so the status bar blends in, and darkIcons = false
    // requests light icons.
    StatusBar(color = DS.colors.palette.background.primary.resolve(), darkIcons = false)
    Box(
        modifier = Modifier
            .background(color = DS.colors.palette.background.primary.resolve())
            .fillMaxSize(),
    ) {
        // This align is the BoxScope modifier, so centering only works while the loader stays
        // inside the Box.
        DS.Loader(
            properties = DSLoader.Properties(size = DSLoader.Size.Large),
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
