/*
 * Shows a full-screen loading state: a large loader with a centered label read from the
 * loader_text resource. It takes no parameters and holds no state, so callers only decide when to
 * show it.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.restoreandrecoveries.R

@Composable
fun PayEarlyLoadingScreen() {
    // fillMaxSize followed by wrapContentSize(Center) makes the column fill the screen while
    // centering its own content within it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The loader's content label is centered under the spinner and resolved from resources
        // through resourceData.
        DS.Loader(
            properties = DSLoader.Properties(
                size = DSLoader.Size.Large,
                content = DSContent.Properties(
                    alignment = DSLabel.Alignment.Center,
                    label = resourceData(R.string.loader_text)
                )
            )
        )
    }
}
