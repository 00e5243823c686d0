/*
 * Builds a snapshot-test preview of the tile container in four groups: shadow size, background
 * color, content padding and corner radius. Each group is a label-to-value map handed to
 * PaparazziTestHelper.snapshotItems inside one fillHeightColumn. Each lambda gets the value typed
 * as Any, casts it to that group's property type and draws a fixed 200 by 100 dp tile. Only that
 * one Properties field is set, so any difference between snapshots in a group comes from that
 * field alone.
 */
package com.ralvorio.design.system.v2.components.containers.tilecontainer.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.utils.PaparazziTestHelper
import com.ralvorio.design_system.resources.ColorData

/**
 * Takes no parameters; every value it shows is built here. Tile size, text and outer margin are
 * the same in every group.
 */
@Composable
internal fun DSV2TileContainerPermutation2Content() {
    // mapOf keeps insertion order, so entries are drawn in the order written. The keys are caption
    // text only; the tile gets the map value.
    val shadowData = mapOf(
        "XS (Default)" to DSV2TileContainer.ShadowSize.XS,
        "SM" to DSV2TileContainer.ShadowSize.SM,
        "MD" to DSV2TileContainer.ShadowSize.MD,
        "LG" to DSV2TileContainer.ShadowSize.LG,
    )

    // Colors come from the shared design tokens, so the snapshots follow any change to those token
    // values.
    val backgroundData = mapOf(
        "Default" to DSV2.Tokens.colors.bg.default,
        "Yellow" to DSV2.Tokens.colors.bg.brand.yellow,
        "Blue" to DSV2.Tokens.colors.bg.brand.blue,
        "Signal Green" to DSV2.Tokens.colors.bg.brand.signalGreen,
        "Info Light" to DSV2.Tokens.colors.bg.status.infoLight,
    )

    // Each entry uses ofAll, which applies the same PaddingSize to every side, so only the padding
    // amount changes between entries.
    val paddingData = mapOf(
        "TIGHT (Default)" to
                DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.TIGHT),
        "SNUG" to
                DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.SNUG),
        "COMFORT" to
                DSV2TileContainer.ContentPadding.ofAll(DSV2TileContainer.PaddingSize.COMFORT),
    )

    val radiusData = mapOf(
        "None" to DSV2TileContainer.CornerRadius.None,
        "SM" to DSV2TileContainer.CornerRadius.SM,
        "MD (Default)" to DSV2TileContainer.CornerRadius.MD,
        "LG" to DSV2TileContainer.CornerRadius.LG,
        "Round" to DSV2TileContainer.CornerRadius.Round,
    )

    // One spacing token used as the outer padding of every tile's Box, keeping neighbouring tiles
    // apart by the same amount in all four groups.
    val outsideMargin = DSV2.Tokens.spacing.padding.md
    PaparazziTestHelper.fillHeightColumn {
        // The lambda receives the value as Any, so the cast below must match this map's value
        // type; a mismatched entry would throw ClassCastException when this group is drawn.
        PaparazziTestHelper.snapshotItems(
            "Shadows",
            shadowData,
            Modifier
        ) { k: String, value: Any ->
            val v = value as DSV2TileContainer.ShadowSize
            Box(
                modifier = Modifier.padding(outsideMargin),
                contentAlignment = Alignment.Center
            ) {
                // Only shadow is passed, so background, padding and radius take the defaults of
                // Properties.
                DSV2.Components.TileContainer(
                    modifier = Modifier.size(width = 200.dp, height = 100.dp),
                    properties = DSV2TileContainer.Properties(shadow = v),
                    onClick = {},
                ) {
                    // The same two text lines sit in every tile, giving the padding and radius
                    // groups visible content to compare.
                    Column {
                        BasicText("Available Now")
                        BasicText("*Featured Product")
                    }
                }
            }
        }

        PaparazziTestHelper.snapshotItems(
            "Background",
            backgroundData,
            Modifier
        ) { k: String, value: Any ->
            val v = value as ColorData
            Box(
                modifier = Modifier.padding(outsideMargin),
                contentAlignment = Alignment.Center
            ) {
                // Only backgroundColor is set here; the cast above expects ColorData, matching the
                // token values in backgroundData.
                DSV2.Components.TileContainer(
                    modifier = Modifier.size(width = 200.dp, height = 100.dp),
                    properties = DSV2TileContainer.Properties(backgroundColor = v),
                    onClick = {},
                ) {
                    Column {
                        BasicText("Available Now")
                        BasicText("*Featured Product")
                    }
                }
            }
        }

        PaparazziTestHelper.snapshotItems(
            "Paddings",
            paddingData,
            Modifier
        ) { k: String, value: Any ->
            val v = value as DSV2TileContainer.ContentPadding
            Box(
                modifier = Modifier.padding(outsideMargin),
                contentAlignment = Alignment.Center
            ) {
                // Only contentPadding is set, so the text's offset inside the fixed 200 by 100 dp
                // tile shows the padding difference.
                DSV2.Components.TileContainer(
                    modifier = Modifier.size(width = 200.dp, height = 100.dp),
                    properties = DSV2TileContainer.Properties(contentPadding = v),
                    onClick = {},
                ) {
                    Column {
                        BasicText("Available Now")
                        BasicText("*Featured Product")
                    }
                }
            }
        }

        PaparazziTestHelper.snapshotItems(
            "Radius",
            radiusData,
            Modifier
        ) { k: String, value: Any ->
            val v = value as DSV2TileContainer.CornerRadius
            Box(
                modifier = Modifier.padding(outsideMargin),
                contentAlignment = Alignment.Center
            ) {
                // Only cornerRadius is set; the entries run from None to Round in the map's order.
                DSV2.Components.TileContainer(
                    modifier = Modifier.size(width = 200.dp, height = 100.dp),
                    properties = DSV2TileContainer.Properties(cornerRadius = v),
                    onClick = {},
                ) {
                    Column {
                        BasicText("Available Now")
                        BasicText("*Featured Product")
                    }
                }
            }
        }
    }
}
