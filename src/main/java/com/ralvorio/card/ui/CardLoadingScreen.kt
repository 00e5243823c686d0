/*
 * Fills the screen with the primary surface color and centers a large design-system loader in it.
 * The status bar is set to the same color so the top edge matches the background.
 */
package com.ralvorio.card.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
fun CardLoadingScreenContent() {
    StatusBar(color = DS.colors.palette.surface.primary.resolve())
    // fillMaxSize followed by wrapContentSize(Center) lets the column take its content's size and
    // sit in the middle of the screen, while the arrangement and alignment also center the loader
    // within it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DS.colors.palette.surface.primary.resolve(), RectangleShape)
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DS.Loader(properties = DSLoader.Properties(
                size = DSLoader.Size.Large
            )
        )
    }
}
