/*
 * Renders a clickable promotional card as a fixed-height row, with a text column on the left and a
 * 100dp image slot on the right, all styled from DSPromoCard.Properties. The layout variant
 * chooses the main text typography and the padding above the outlined button label. It also
 * decides whether the optional label line can appear. The color variant chooses a border and
 * background pair from two when tables. All card text and the button outline take their color from
 * properties.resolveColor(). A preview helper builds one card per color-variant object, sorted by
 * order, in a scrolling column.
 */
@file:JvmName("PromoCardKt")

package com.ralvorio.design_system.components.content.promo_card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ImageDataPainter
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

/**
 * Declared as an extension on DS, so unqualified theme tokens such as spacing, colors,
 * borderWidth, borderRadius and sizing resolve through the DS receiver.
 */
@Composable
@Suppress("LongMethod", "ComplexCondition")
fun DS.PromoCard(
    properties: DSPromoCard.Properties,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Only the Legacy layout counts as legacy; every other layout variant gets the Marketing
    // typography and the large top gap.
    val isLegacy = properties.layoutVariant == DSPromoCard.LayoutVariant.Legacy
    // Remembered per layoutVariant, so a layout change recomputes the style: Legacy gives the Base
    // medium label, any other layout the Marketing medium label.
    val labelStyle = remember(properties.layoutVariant) {
        if (isLegacy) {
            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
        } else {
            DSLabel.Typography.Marketing.Label(DSLabel.Typography.Marketing.Label.Size.Medium)
        }
    }
    val smallGap = spacing.gap.small
    val largeGap = spacing.gap.large
    // Legacy puts spacing.gap.small above the button label and other layouts spacing.gap.large;
    // switching from Legacy to another layout swaps the one for the other.
    val topPadding = remember(properties.layoutVariant) {
        if (isLegacy) smallGap else largeGap
    }

    // Passed to clickable with indication = null, so taps trigger onClick without a visual press
    // effect; remembered so the same source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    val variant = properties.variant
    // Exhaustive when over Variant, so adding a variant needs a branch here and in
    // backgroundColor; Dark alone takes a theme token, the inverse primary foreground, while the
    // rest use fixed Global shades.
    val borderColor = when (variant) {
        DSPromoCard.Variant.Coral -> Global.Color.Coral.shade300.resolve()
        DSPromoCard.Variant.Green -> Global.Color.Green.shade300.resolve()
        DSPromoCard.Variant.Purple -> Global.Color.Purple.shade200.resolve()
        DSPromoCard.Variant.Yellow -> Global.Color.Yellow.shade200.resolve()
        DSPromoCard.Variant.Blue -> Global.Color.Blue.shade200.resolve()
        DSPromoCard.Variant.White -> Global.Color.Neutral.shade100.resolve()
        DSPromoCard.Variant.Dark -> colors.foreground.inverse.primary.resolve()
    }

    // Mirrors borderColor the other way round: Dark alone uses a fixed Global neutral shade, while
    // every other variant takes a theme background token.
    val backgroundColor = when (variant) {
        DSPromoCard.Variant.Coral -> colors.background.accent.coral.resolve()
        DSPromoCard.Variant.Green -> colors.background.accent.green.resolve()
        DSPromoCard.Variant.Purple -> colors.background.accent.purple.resolve()
        DSPromoCard.Variant.Yellow -> colors.background.accent.yellow.medium.resolve()
        DSPromoCard.Variant.Blue -> colors.background.accent.blue.resolve()
        DSPromoCard.Variant.White -> colors.background.primary.resolve()
        DSPromoCard.Variant.Dark -> Global.Color.Neutral.shade800.resolve()
    }

    // Height is fixed at 156dp and width is at least 343dp; border and background share the small
    // corner radius so fill and outline line up, and clickable on the row makes the whole card one
    // target announced as a button.
    Row(
        modifier = modifier
            .height(156.dp)
            .widthIn(min = 343.dp)
            .border(
                BorderStroke(borderWidth.small, borderColor),
                RoundedCornerShape(borderRadius.small)
            ).background(
                backgroundColor,
                RoundedCornerShape(borderRadius.small)
            ).clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
    ) {
        // PromoContent
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, true)
                .padding(
                    start = spacing.y.large,
                    top = spacing.gap.large,
                    end = spacing.gap.xSmall,
                    bottom = spacing.gap.large
                ),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The small label appears only in the Legacy layout and only when a label is set;
            // other layouts ignore properties.label entirely.
            if (isLegacy && properties.label != null) {
                Label(
                    DSLabel.Properties(
                        stringData = properties.label,
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                        color = colors.text.primary
                    )
                )
            }
            // Main content is capped at three lines, with any further text cut off by an ellipsis.
            Label(
                DSLabel.Properties(
                    stringData = properties.content,
                    typography = labelStyle,
                    color = properties.resolveColor(),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            )
            // Outlined button label
            Box(
                modifier = Modifier
                    .padding(top = topPadding)
                    .clip(RoundedCornerShape(borderRadius.buttons))
                    .height(sizing.button.small)
                    .border(
                        borderWidth.medium,
                        properties.resolveColor().resolve(),
                        RoundedCornerShape(borderRadius.buttons)
                    ),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Text and outline both use properties.resolveColor(), so the button matches the
                // content color; the horizontal padding sets how far the pill extends past the
                // text.
                Label(
                    DSLabel.Properties(
                        stringData = properties.buttonLabel,
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS),
                        color = properties.resolveColor()
                    ),
                    modifier = Modifier.padding(horizontal = spacing.gap.medium)
                )
            }
        }
        // PromoImage
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(100.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The image fills the 100dp slot's width, and its accessibility description is the
            // resolved text of the image's contentDescription.
            Image(
                painter = properties.image.getPainter(),
                contentDescription = properties.image.contentDescription.resolve().text,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * textColorConfiguration is passed in as the card label, so it only shows when variant is Legacy.
 */
@Composable
fun PromoCardPreviewList(
    variant: DSPromoCard.LayoutVariant,
    textColorConfiguration: StringData? = null
) {
    // mapNotNull keeps only sealed subclasses that are objects, dropping any class subclasses,
    // then orders the variants by their order value.
    val promoCardVariants =
        DSPromoCard.Variant::class.sealedSubclasses.mapNotNull { it.objectInstance }
            .sortedBy { it.order }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (promoVariant in promoCardVariants) {
            // Every preview card shares the same content, button label and image, so only the
            // color variant differs between rows.
            val properties = DSPromoCard.Properties(
                layoutVariant = variant,
                label = textColorConfiguration,
                content = "\"Paycove helps my life be stress-free\"".toStringData(),
                buttonLabel = "Turn on Balance Shield".toStringData(),
                image = ImageDataPainter(
                    painterResource(2131233565),
                    "null".toStringData()
                ),
                variant = promoVariant
            )
            // onClick is a no-op because the preview only shows how each variant looks.
            DS.PromoCard(
                properties = properties,
                onClick = {}
            )
        }
    }
}
