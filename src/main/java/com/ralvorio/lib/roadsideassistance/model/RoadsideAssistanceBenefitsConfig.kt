/*
 * Holds the raw benefits config, whose money values are plain cent integers, plus a PromoHeader
 * composable. PromoHeader draws a design-system page header whose only content is a close button
 * that sends CloseRequested to onEvent. Below the header it shows the icon at iconUrl through a
 * Coil AsyncImage. The image uses a loader built from CoilSvgImageLoader and a request builder,
 * and both are kept across recompositions with remember.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.network.nativeapi.model.NetworkInfoV1
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.ralvorio.ui.util.images.CoilSvgImageLoader

/**
 * Field units are in the names: miles and cents; a null glassCoverageCents carries through
 * fromConfig as a null glassCoverage rather than zero.
 */
internal data class RoadsideAssistanceBenefitsConfig(
    val towingDistanceMiles: Int,
    val glassCoverageCents: Int?,
    val rideShareCoverageCents: Int,
    val monthlyPriceCents: Int,
) {

    companion object {
        const val defaultSpacing: Int = 8
        const val largeSpacing: Int = 16
    }
}

@Composable
fun PromoHeader(
    iconUrl: String,
    onEvent: (MarketplacePromoInteractionEvent) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on nothing, so the loader is built once when PromoHeader enters the composition and
    // reused for later iconUrl values.
    val imageLoader = remember {
        CoilSvgImageLoader().build(context)
    }

    // Remembered with iconUrl as key, so it is rebuilt when iconUrl changes; build() still
    // runs on every recomposition.
    val imageRequest = remember(iconUrl) {
        ImageRequest.Builder(context)
            .data(iconUrl)
    }

    // The header receives no title or other content here, only the end slot holding the close
    // button.
    DS.PageHeader(endContent = {
            DS.IconButton(properties = DSIconButton.Properties(
                    size = DSButton.Size.XXL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose
                    ),
                ),
                state = DSIconButton.State(),
                modifier = Modifier.offset(x = spacing.x.contained + 2.dp),
                onClick = { onEvent(MarketplacePromoInteractionEvent.CloseRequested) }
            )
        }
    )

    // A null contentDescription leaves the image out of accessibility announcements. FillBounds
    // stretches the icon to the full 100 by 100 dp box without keeping its aspect ratio.
    AsyncImage(
        model = imageRequest.build(),
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = Modifier.size(100.dp),
        contentScale = ContentScale.FillBounds
    )
}
