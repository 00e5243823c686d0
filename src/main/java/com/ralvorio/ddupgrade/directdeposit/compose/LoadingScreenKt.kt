/*
 * Shows a full-screen, centred large loader with a loading label, then tells the caller after a
 * fixed 800 ms pause. The wait runs in a LaunchedEffect, so the callback fires once each time the
 * screen enters composition, not on every recomposition.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

@Composable
fun LoadingScreen(onLoadingFinished: () -> Unit) {
    // The Unit key starts the effect only on first composition. If the screen leaves composition
    // before 800 ms pass, the coroutine is cancelled and onLoadingFinished is never called.
    LaunchedEffect(Unit) {
        delay(800)
        onLoadingFinished.invoke()
    }

    // Fills all the available space and centres the loader both vertically and horizontally inside
    // it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DS.Loader(
            properties = DSLoader.Properties(
                content = DSContent.Properties(
                    label = resourceData(R.string.loading),
                    alignment = DSLabel.Alignment.Center,
                    size = DSContent.Size.Large
                ),
                size = DSLoader.Size.Large
            )
        )
    }
}
