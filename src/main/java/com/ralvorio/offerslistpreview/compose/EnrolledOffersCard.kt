/*
 * Renders a white rounded card that lists enrolled offers: a header with a sale icon and title,
 * then one clickable row per EnrolledOfferUiModel. Each row shows either a bundled icon or an
 * image loaded by Coil from a URL, and reports its list index through onOfferClick. An optional
 * ImageLoader is passed from EnrolledOffersCard through each row to OfferImage; when it is absent,
 * OfferImage builds one with CoilSvgImageLoader.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.offerslistpreview.R
import com.ralvorio.ui.util.images.CoilSvgImageLoader

/**
 * The whole row is clickable with Compose's default press indication, and the trailing chevron is
 * a plain icon rather than a separate button.
 */
@Composable
private fun EnrolledOfferCard(
    model: EnrolledOfferUiModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader? = null
) {
    // A non-null icon always wins; otherwise iconUrl is used only if it is not blank. So icon =
    // null with an iconUrl of only spaces renders no image, and the description starts at the row
    // edge plus its 8dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon handling - either ImageData or URL
        model.icon?.let { icon ->
            DS.Icon(
                modifier = Modifier.size(32.dp),
                properties = DSIcon.Properties(
                    icon = icon,
                    size = DSIcon.Size.XS,
                    background = DSIcon.Background.LightGrey
                )
            )
        } ?: model.iconUrl?.takeIf { it.isNotBlank() }?.let { url ->
            OfferImage(iconUrl = url, imageLoader = imageLoader)
        }

        RalvorioText(
            model.description,
            RalvorioTypography.H3,
            Modifier.padding(start = 8.dp)
        )

        // The weighted spacer absorbs the leftover width, pinning the chevron to the row's end
        // whatever the description length.
        Spacer(modifier = Modifier.weight(1f))

        DS.Icon(
            modifier = Modifier.size(24.dp),
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                icon = DSIcons.Arrows.chevronRight
            )
        )
    }
}

/**
 * Tapping the row at index 2 calls onOfferClick(2). Rows are stacked with no spacing between them,
 * and an empty list leaves only the header.
 */
@Composable
internal fun EnrolledOffersCard(
    list: ArrayList<EnrolledOfferUiModel>,
    onOfferClick: (position: Int) -> Unit,
    modifier: Modifier = Modifier,
    title: String = "Your offers",
    imageLoader: ImageLoader? = null
) {
    // The clip comes before the white background, so the fill itself gets the 12dp rounded
    // corners; the header image and the column overlap inside this Box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
    ) {
        // Drawn before the Column, so it sits behind the content in the top-end corner; FillBounds
        // stretches the drawable to exactly 130 by 40dp.
        Image(
            painter = painterResource(id = R.drawable.dd_upgrade_header),
            contentDescription = null,
            modifier = Modifier
                .width(130.dp)
                .requiredHeight(40.dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                DS.Icon(
                    modifier = Modifier.size(32.dp),
                    properties = DSIcon.Properties(icon = DSIcons.Finance.salePercent)
                )
                RalvorioText(
                    title,
                    RalvorioTypography.H2
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            list.forEachIndexed { index, model ->
                EnrolledOfferCard(
                    model = model,
                    modifier = Modifier,
                    onClick = { onOfferClick(index) },
                    imageLoader = imageLoader
                )
            }
        }
    }
}

/**
 * The 16dp corner radius is half the 32dp size, so the image is clipped to a circle, and Crop
 * fills it without empty bands.
 */
@Composable
internal fun OfferImage(
    iconUrl: String,
    imageLoader: ImageLoader? = null,
    modifier: Modifier = Modifier
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // A passed-in loader is used as is; otherwise one is created once per Context and kept across
    // recompositions by remember.
    val coilLoader = imageLoader ?: remember(context) { CoilSvgImageLoader().create(context) }
    // The request is rebuilt only when iconUrl changes, so recompositions with the same URL hand
    // the same request to the painter.
    val request = remember(iconUrl) { ImageRequest.Builder(context).data(iconUrl).build() }

    Image(
        painter = rememberAsyncImagePainter(model = request, imageLoader = coilLoader),
        contentDescription = null,
        modifier = modifier
            .size(32.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop
    )
}
