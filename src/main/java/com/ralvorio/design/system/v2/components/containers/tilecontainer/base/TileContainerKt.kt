/*
 * Draws a tile whose background, corner shape, content padding and shadows come from the given
 * properties and design tokens. Each property is turned into a Compose value: a color, a
 * RoundedCornerShape, PaddingValues, and one or two drop shadows added to the caller's modifier.
 * The shape is shared by the shadows and the Material Surface, and the Surface wraps the content
 * in a padded Box. Shadow geometry is read from the sizeKey composition local each time the
 * function runs. Only the interaction source and the shape are remembered across recompositions.
 */
@file:JvmName("TileContainerKt")

package com.ralvorio.design.system.v2.components.containers.tilecontainer.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpOffset
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design.system.v2.sizeKey

/**
 * Tile container of the design system: a surface with rounded corners, optional drop shadows,
 * content padding and click handling.
 *
 * Modifiers applied in order:
 *  - User modifier
 *  - dropShadow() (one or two layers, depending on the shadow size)
 *  - testTag (when a container tag is set)
 *  - clickable (enabled according to [state])
 * Shape and background color are applied by the surface.
 *
 * @param modifier Upstream modifier for layout or drawing.
 * @param properties Background color, content padding, corner radius and shadow of the tile.
 * @param state State of the tile; controls whether clicks are enabled.
 * @param tags Optional test tags for automation.
 * @param onClick Callback invoked when the tile is clicked.
 * @param content Content placed inside the padded box of the tile.
 */
@Composable
fun DSV2.Components.TileContainer(
  modifier: Modifier = Modifier,
  properties: DSV2TileContainer.Properties = DSV2TileContainer.Properties(),
  state: DSV2TileContainer.State = DSV2TileContainer.State(),
  tags: DSV2TileContainer.TestTags? = DSV2TileContainer.TestTags(),
  onClick: () -> Unit = {},
  content: @Composable (() -> Unit),
) {
  // Remembered so the same source is kept across recompositions. The clickable below gets it with
  // a null indication, so pressing the tile shows no ripple.
  val interactionSource = remember { MutableInteractionSource() }

  // A null color falls back to the default background token. It is resolved only when it is handed
  // to the Surface.
  val backgroundColor = properties.backgroundColor ?: DSV2.Tokens.colors.bg.default

  val borderSize = DSV2.Tokens.border.radius
  // Each CornerRadius case maps to the token of the same name under border.radius.
  val cornerRadius = when (properties.cornerRadius) {
    DSV2TileContainer.CornerRadius.None -> borderSize.none
    DSV2TileContainer.CornerRadius.SM -> borderSize.sm
    DSV2TileContainer.CornerRadius.MD -> borderSize.md
    DSV2TileContainer.CornerRadius.LG -> borderSize.lg
    DSV2TileContainer.CornerRadius.Round -> borderSize.round
  }
  // Keyed on the radius, so a new shape is built only when the radius changes. The shadows and the
  // Surface use this one shape, so the shadow outline matches the clipped background.
  val shape = remember(cornerRadius) {
    RoundedCornerShape(cornerRadius)
  }

  // Semantic applies one size to all four edges. SemanticEdges resolves each edge on its own.
  val contentPadding: PaddingValues = when (val cp = properties.contentPadding) {
    is DSV2TileContainer.ContentPadding.Semantic ->
      PaddingValues(all = cp.all.toDp())

    is DSV2TileContainer.ContentPadding.SemanticEdges -> {
      // For example, SemanticEdges with only start set gives that start value and TIGHT for top,
      // end and bottom.
      val defaultPadding = DSV2TileContainer.PaddingSize.TIGHT
      PaddingValues(
        start = (cp.start ?: defaultPadding).toDp(),
        top = (cp.top ?: defaultPadding).toDp(),
        end = (cp.end ?: defaultPadding).toDp(),
        bottom = (cp.bottom ?: defaultPadding).toDp()
      )
    }
  }


  // Supplies the blur, offset and spread values for every shadow case below.
  val extendedShadows = sizeKey.current

  // The shadows are added after the caller's modifier, so they follow the bounds that modifier
  // sets. The first layer uses paletteColor17 and the second uses paletteColor19.
  val finalModifier = when (properties.shadow) {
    DSV2TileContainer.ShadowSize.SM -> {
      val sm1 = extendedShadows.shadowSmTop
      val sm2 = extendedShadows.shadowSmBottom
      modifier
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor17.resolve(),
            radius = sm1.blur,
            offset = DpOffset(sm1.offsetX, sm1.offsetY),
            spread = sm1.spread
          )
        )
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor19.resolve(),
            radius = sm2.blur,
            offset = DpOffset(sm2.offsetX, sm2.offsetY),
            spread = sm2.spread
          )
        )
    }

    // Same two-layer pattern as SM, using the medium layer tokens.
    DSV2TileContainer.ShadowSize.MD -> {
      val md1 = extendedShadows.shadowMdLayer1
      val md2 = extendedShadows.shadowMdLayer2
      modifier
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor17.resolve(),
            radius = md1.blur,
            offset = DpOffset(md1.offsetX, md1.offsetY),
            spread = md1.spread
          )
        )
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor19.resolve(),
            radius = md2.blur,
            offset = DpOffset(md2.offsetX, md2.offsetY),
            spread = md2.spread
          )
        )
    }

    // Same two-layer pattern, using the large layer tokens.
    DSV2TileContainer.ShadowSize.LG -> {
      val lg1 = extendedShadows.shadowLgLayer1
      val lg2 = extendedShadows.shadowLgLayer2
      modifier
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor17.resolve(),
            radius = lg1.blur,
            offset = DpOffset(lg1.offsetX, lg1.offsetY),
            spread = lg1.spread
          )
        )
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor19.resolve(),
            radius = lg2.blur,
            offset = DpOffset(lg2.offsetX, lg2.offsetY),
            spread = lg2.spread
          )
        )
    }

    // XS is the only case with a single layer, and it is drawn in paletteColor16.
    DSV2TileContainer.ShadowSize.XS -> {
      val xs = extendedShadows.shadowXs
      modifier
        .dropShadow(
          shape = shape,
          shadow = Shadow(
            color = com.ralvorio.design.system.v2.tokens.primitive.Primitive.Color.paletteColor16.resolve(),
            radius = xs.blur,
            offset = DpOffset(xs.offsetX, xs.offsetY),
            spread = xs.spread
          )
        )
    }
  }

  // With null tags or a null container tag, an empty Modifier is used and no test tag is added.
  val tagsModifier = tags?.container?.let {
    Modifier.testTag(it)
  } ?: Modifier

  // The chain runs shadows, then the test tag, then clickable. When state.enabled is false, clicks
  // are ignored but the tile still draws in the same way.
  Surface(
    modifier = finalModifier
      .then(
        tagsModifier
      )
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = state.enabled,
        onClick = onClick
      ),
    shape = shape,
    color = backgroundColor.resolve(),
  ) {
    // The padding sits inside the Surface, so the background and click area cover the padded space
    // around the content.
    Box(modifier = Modifier.padding(contentPadding)) {
      content.invoke()
    }
  }
}
