/*
 * Draws a page header whose start slot holds a close icon button, then shows a remote icon image
 * loaded with a Coil loader from CoilSvgImageLoader. The header and the image are emitted as
 * siblings, so their placement depends on the caller's layout. The only event sent from here is
 * the close tap.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.model.IconSize
import com.ralvorio.ui.util.images.CoilSvgImageLoader

@Composable
internal fun PromoHeader(
    iconUrl: String,
    size: IconSize,
    onEvent: (Any?) -> Unit
) {
    val context = LocalContext.current
    // Remembered without a key, so the loader is obtained once and reused across recompositions of
    // this call.
    val imageLoader = remember { CoilSvgImageLoader().getInstance(context) }
    // Keyed on iconUrl, so the request builder is recreated only when the URL changes; build() is
    // still called on every recomposition.
    val imageRequest = remember(iconUrl) { ImageRequest.Builder(context).data(iconUrl) }
    // Only startContent is given, so the header shows just the close button; its horizontal
    // padding is the sm inset plus 2.dp.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XXL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose)
                ),
                state = DSIconButton.State(),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.inset.sm + 2.dp
                )
            ) {
                // Close reports null through onEvent, unlike footer events, which carry a LinkClicked or a
                // ButtonContext.
                onEvent(null)
            }
        }
    )

    // The image box is fixed to the given width and height, and ContentScale.None draws the source
    // at its own size without scaling. With a null contentDescription, accessibility services skip
    // the image.
    AsyncImage(
        imageLoader = imageLoader,
        model = imageRequest.build(),
        contentDescription = null,
        modifier = Modifier.size(
            width = size.width,
            height = size.height
        ),
        contentScale = ContentScale.None
    )
}
