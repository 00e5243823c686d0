/*
 * Shows a column of sample DS.Loader instances, first with a "Loading..." label at each size and
 * then with no content. Each group ends with a Small loader whose track is turned off.
 * loaderPreviewSurface draws the same column inside themedSurface.
 */
package com.ralvorio.design_system.components.feedback.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun loaderPreview() {
    // Items sit 5 dp apart and are centered horizontally.
    Column (verticalArrangement = Arrangement.spacedBy(5.dp), horizontalAlignment = Alignment.CenterHorizontally){
        Text("With Content")

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Large,
            content = DSContent.Properties(label = rawData("Loading..."))
        ))

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Medium,
            content = DSContent.Properties(label = rawData("Loading..."))
        ))

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Small,
            content = DSContent.Properties(label = rawData("Loading..."))
        ))

        // This repeats the Small case above with includeTrack false, so the two rows can be
        // compared with and without the track.
        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Small,
            content = DSContent.Properties(label = rawData("Loading...")),
            includeTrack = false
        ))

        Text("Only loader")

        // Leaving content out keeps it null, so these rows show only the loader.
        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Large,
        ))

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Medium,
        ))

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Small,
        ))

        DS.Loader(DSLoader.Properties(
            size = DSLoader.Size.Small,
            includeTrack = false
        ))
    }
}

@Composable
fun loaderPreviewSurface() = themedSurface {
    loaderPreview()
}
