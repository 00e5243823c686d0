/*
 * Draws a full-width promo card: a coloured box holding one clickable row, with an image on the
 * left and a column on the right. The column stacks a close button, a title, an optional message
 * and a call-to-action label with a chevron. Every colour arrives as a string and becomes a
 * Compose Color through the String.parseColor extension, which hands the work to
 * HomeCardDataParser. Each optional layout parameter (padding, spacing, alignment, image sizes and
 * offsets) falls back to a theme dimension or a default when null. Taps on the row or the chevron
 * call onPromoCardClick, while the close button calls onCloseClick.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.R
import com.ralvorio.home.data.base.HomeCardDataParser
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.ui.util.extensions.withTag

/**
 * Template 6
 */
@Composable
@JvmName("Template6PromoCard")
internal fun Template6PromoCard(
    title: Message,
    message: Message?,
    ctaButton: Message,
    backgroundColor: String,
    image: PromoImage?,
    closeButton: CloseButton,
    onCloseClick: () -> Unit,
    parentTestTag: String? = null,
    spacing: Dp? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    contentPadding: PaddingValues? = null,
    imageSizes: Pair<Dp, Dp>? = null,
    imageOffsets: Pair<Dp, Dp>? = null,
    onPromoCardClick: () -> Unit,
) {
    // The background is applied before the padding, so the colour also fills the padded margin.
    // The test tag is added only when parentTestTag is non-null, and the chain is left unchanged
    // otherwise. When contentPadding is null, spacingS is used on all four sides.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor.parseColor(),
                shape = RectangleShape
            )
            .padding(contentPadding ?: PaddingValues(RalvorioTheme.dimensions.spacingS))
            .let { if (parentTestTag != null) it.withTag(parentTestTag) else it }
    ) {

        // The whole row is the tap target, so a tap on the image, on the text or on empty space
        // inside the card calls onPromoCardClick.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = {
                        onPromoCardClick()
                    }
                )
        ) {
            // Without imageSizes the image stretches to the row's full height. With imageSizes it
            // keeps only the vertical centring and then receives the width and height steps below.
            var noSizeModifier = (if (imageSizes == null) Modifier.fillMaxHeight() else Modifier)
                .align(Alignment.CenterVertically)

            // Optional image width and height are applied through remembered modifier functions
            val imageWidth = imageSizes?.first
            // Worked case: for imageSizes = (80.dp, 60.dp) the chain becomes align, then
            // width(80.dp) here, then height(60.dp) in the next step.
            val applyWidth = remember<(Modifier, Dp) -> Modifier?> {
                { modifier, size -> modifier.width(size) }
            }
            if (imageWidth != null) {
                noSizeModifier = applyWidth(noSizeModifier, imageWidth) ?: noSizeModifier
            }
            val imageHeight = imageSizes?.second
            // Pair elements are not nullable, so once imageSizes is given both width and height
            // are applied. The null checks only cover imageSizes itself being null.
            val applyHeight = remember<(Modifier, Dp) -> Modifier?> {
                { modifier, size -> modifier.height(size) }
            }
            if (imageHeight != null) {
                noSizeModifier = applyHeight(noSizeModifier, imageHeight) ?: noSizeModifier
            }
            // The offset is appended after the size, so it shifts the already sized image without
            // changing the space it takes in the row. For example, (4.dp, -2.dp) moves it 4 dp
            // right and 2 dp up.
            val imageModifier = imageOffsets?.let {
                noSizeModifier.offset(x = it.first, y = it.second)
            } ?: noSizeModifier

            // A local drawable takes priority over the URL. The remote path runs whenever
            // imageAsset is null, which includes the case where image itself is null.
            val imageAsset = image?.imageAsset
            if (imageAsset != null) {
                Image(
                    modifier = imageModifier,
                    painter = painterResource(imageAsset),
                    contentDescription = null
                )

            } else {
                // Coil loads image?.url with ContentScale.None, so the picture is drawn at its own
                // size inside the modifier's bounds instead of being scaled to fit.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(image?.url)
                        .build(),
                    contentDescription = null,
                    modifier = imageModifier,
                    contentScale = ContentScale.None
                )
            }
            // This is a fixed spacingL gap between the image and the text column.
            Spacer(modifier = Modifier.width(RalvorioTheme.dimensions.spacingL))

            Column(
                modifier = Modifier
                    .padding(
                        top = RalvorioTheme.dimensions.spacingS,
                        end = RalvorioTheme.dimensions.paddingXxxSmall
                    )
            ) {
                // The close button sits in its own full-width box so that TopEnd pins it to the
                // right edge of the text column, above the title.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = RalvorioTheme.dimensions.paddingXxxSmall)
                )
                {
                    // The tint is parsed from closeButton.tintColor, and the dismiss tap goes to
                    // onCloseClick rather than onPromoCardClick.
                    PromoCardCloseButton(
                        onClick = onCloseClick,
                        modifier = Modifier.align(Alignment.TopEnd),
                        color = closeButton.tintColor.parseColor(),
                        showMaterialButton = false
                    )
                }
                // This column fills the remaining height and centres the title, message and
                // call-to-action vertically within it.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            top = RalvorioTheme.dimensions.spacingXs,
                            bottom = RalvorioTheme.dimensions.paddingMedium
                        ),
                    verticalArrangement = Arrangement.Center
                ) {
                    RalvorioText(
                        text = title.text,
                        typography = RalvorioTypography.H2,
                        color = title.textColor.parseColor(),
                        fontWeight = FontWeight.W800
                    )

                    // The message is drawn only when it is non-null. Its top padding separates it
                    // from the title, which is always shown.
                    if (message != null) {
                        RalvorioText(
                            text = message.text,
                            typography = RalvorioTypography.BodyM,
                            modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingS),
                            color = message.textColor.parseColor(),
                            fontWeight = FontWeight.W500
                        )
                    }
                    // The gap above the call-to-action is spacing when given, otherwise
                    // paddingXLarge.
                    Spacer(modifier = Modifier.height(spacing ?: RalvorioTheme.dimensions.paddingXLarge))

                    // The call-to-action row is placed by horizontalAlignment within the column,
                    // defaulting to Alignment.Start.
                    Row(
                        modifier = Modifier
                            .align(horizontalAlignment ?: Alignment.Start)
                            .padding(end = RalvorioTheme.dimensions.spacingS)
                    ) {
                        RalvorioText(
                            text = ctaButton.text,
                            typography = RalvorioTypography.BodyS,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = ctaButton.textColor.parseColor(),
                            fontWeight = FontWeight.W600
                        )

                        // The chevron is tinted with the call-to-action text colour, so the label
                        // and arrow share one colour. It has its own clickable that calls the same
                        // onPromoCardClick as the surrounding row.
                        Image(
                            painter = painterResource(R.drawable.ic_chevron_right),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = RalvorioTheme.dimensions.spacingS)
                                .clickable(onClick = onPromoCardClick),
                            colorFilter = ColorFilter.tint(ctaButton.textColor.parseColor())
                        )
                    }
                }
            }
        }
    }
}

/**
 * The accepted colour formats, and what happens on bad input, are decided by
 * HomeCardDataParser.parseColor.
 */
fun String.parseColor(): Color = Color(HomeCardDataParser.parseColor(this))
