package com.ralvorio.design_system.components.containers.tile_flow

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS

/**
 * A collection of preview composables for tiling flow components.
 * These composables demonstrate different configurations of tiling flow with various elements.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTileFlowKt {
    // Body content preview
    val tileFlowPreview1 = @Composable {
        BodyContentPreview()
    }

    // Tile flow preview with sticky content scrolling
    val tileFlowPreview2 = @Composable {
        // A new State without a ScrollState is built on every run of this lambda, because it is
        // not remembered.
        val state = DSTileFlow.State()

        // Only contentScrollMode is switched to Sticky; every other field keeps the value from
        // createPreviewProperties through copy.
        DS.TileFlow(properties =
                createPreviewProperties().copy(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                ),
            state = state,
            content = tileFlowPreview1,
        )
    }

    // Themed surface preview
    val tileFlowPreview3 = @Composable {
        // The previews nest: this one wraps tileFlowPreview2, which in turn renders
        // tileFlowPreview1 as its content.
        themedSurface(
            modifier = Modifier.fillMaxSize(1f),
            color = colorDataRaw(Color.Blue, 1f),
            content = tileFlowPreview2,
        )
    }

    // Body content preview
    val tileFlowPreview4 = @Composable {
        // Same body as tileFlowPreview1 and tileFlowPreview5.
        BodyContentPreview()
    }

    // Body content preview
    val tileFlowPreview5 = @Composable {
        BodyContentPreview()
    }
}
