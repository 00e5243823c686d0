/*
 * Defines fixed composable lambdas that show a DSV2 tile container in three setups, two with
 * default properties and one with explicit properties. Each public lambda draws a text label
 * coloured and styled from DSV2 tokens. Each private lambda wraps a TileContainer in a Column
 * padded by the medium spacing token and passes the public lambda just before it as the tile's
 * content. The lambdas keep no state, so each call draws the same output.
 */
package com.ralvorio.design.system.v2.components.containers.tilecontainer.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design.system.v2.DSV2

object ComposableSingletonsTileContainerKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Text(
      "Tile content",
      color = DSV2.Tokens.colors.fg.primary.toColor(),
      style = DSV2.Tokens.typography.body.md.regular.toTextStyle(),
    )
  }

  private val lambda2: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(DSV2.Tokens.spacing.padding.md)) {
      // Only content is given here, so every other TileContainer parameter keeps its default
      // value.
      DSV2.Components.TileContainer(content = lambda1)
    }
  }

  @JvmField
  val lambda3: @Composable () -> Unit = {
    Text(
      "Tile content",
      color = DSV2.Tokens.colors.fg.primary.toColor(),
      style = DSV2.Tokens.typography.body.md.regular.toTextStyle(),
    )
  }

  private val lambda4: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(DSV2.Tokens.spacing.padding.md)) {
      DSV2.Components.TileContainer(content = lambda3)
    }
  }

  /**
   * Uses the small emphasized text style instead of the medium regular style used by lambda1 and
   * lambda3.
   */
  @JvmField
  val lambda5: @Composable () -> Unit = {
    Text(
      "Custom tile",
      color = DSV2.Tokens.colors.fg.primary.toColor(),
      style = DSV2.Tokens.typography.body.sm.emphasized.toTextStyle(),
    )
  }

  private val lambda6: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(DSV2.Tokens.spacing.padding.md)) {
      // Tile with tight horizontal padding and a medium shadow
      val properties = DSV2TileContainer.Properties(
        backgroundColor = DSV2.Tokens.colors.bg.elevated,
        contentPadding = DSV2TileContainer.ContentPadding.SemanticEdges(
          null,
          null,
          DSV2TileContainer.PaddingSize.TIGHT,
          DSV2TileContainer.PaddingSize.TIGHT,
        ),
        shadow = DSV2TileContainer.ShadowSize.MD,
      )
      DSV2.Components.TileContainer(properties = properties, content = lambda5)
    }
  }
}
