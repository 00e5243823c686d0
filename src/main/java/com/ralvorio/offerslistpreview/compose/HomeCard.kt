/*
 * Draws a white, shadowed 142dp card for a HomeCardState, with a text column and a pill button on
 * the left and, on the right, an 80dp illustration or an optional caller-supplied placeholder.
 * Tapping the card or the button passes the state to onClick. HomeCardImage loads the illustration
 * with the supplied loader or one remembered per context, and crops it to its bounds.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralvorio.offerslistpreview.compose.models.HomeCardState
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography
import com.ralvorio.ui.util.images.CoilSvgImageLoader

@Composable
fun HomeCard(
    state: HomeCardState,
    onClick: (HomeCardState) -> Unit,
    modifier: Modifier = Modifier,
    // Optional image loader for the illustration; when null, a default
    // SVG-capable loader is created and remembered.
    imageLoader: ImageLoader? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    // One shape is shared by shadow and clip, so the shadow outline and the clipped content have
    // the same corners.
    val cardShape = RoundedCornerShape(16.dp)
    val ambient = OffersPreviewListTokens.darkScrim

    // Pairing this source with indication = null below keeps the card clickable but draws no press
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The shadow comes before clip so it is drawn outside the rounded bounds rather than cut off,
    // and the white background comes after clip so it follows the corners.
    val cardModifier = modifier
        .fillMaxWidth()
        .height(142.dp)
        .shadow(
            elevation = 4.dp,
            shape = cardShape,
            ambientColor = ambient,
            spotColor = ambient,
        )
        .clip(cardShape)
        .background(Color.White)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick(state) },
        )

    // The padding is added after cardModifier, so the insets fall inside the white area, leaving
    // 142 - 32 = 110dp of content height.
    Row(
        modifier = cardModifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width left after the optional 16dp spacer and 80dp image,
        // so long text wraps instead of pushing the image aside.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.titleText,
                style = OffersTypography.titleLarge,
                color = OffersPreviewListTokens.blackScrim,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = state.subtitleText,
                style = OffersTypography.bodySmall,
                color = OffersPreviewListTokens.blackSoft,
            )
            Spacer(modifier = Modifier.height(12.dp))
            PillButton(
                text = state.ctaButtonText,
                onClick = { onClick(state) },
                size = PillButtonSize.XS,
            )
        }
        // A non-null illustrationUrl takes priority over placeholder; when both are null, neither
        // the spacer nor the right slot is added and the text column takes the full width.
        if (state.illustrationUrl != null) {
            Spacer(modifier = Modifier.width(16.dp))
            HomeCardImage(
                modifier = Modifier.size(80.dp),
                imageLoader = imageLoader,
                imageUrl = state.illustrationUrl,
            )
        } else if (placeholder != null) {
            Spacer(modifier = Modifier.width(16.dp))
            // The placeholder gets the same 80dp slot as the image, so the text width is the same
            // either way.
            Box(
                modifier = Modifier.size(80.dp),
                contentAlignment = Alignment.Center,
            ) {
                placeholder()
            }
        }
    }
}

/**
 * Unlike HeaderCardImage, the caller must supply the modifier and a non-null URL, and the size
 * comes only from that modifier.
 */
@Composable
internal fun HomeCardImage(
    modifier: Modifier,
    imageLoader: ImageLoader? = null,
    imageUrl: String,
) {
    val context = LocalContext.current
    //Ensure a non nullable object
    val resolvedLoader = imageLoader ?: remember(context) { CoilSvgImageLoader().create(context) }
    // The request is remembered per imageUrl and the loader per context, so recomposing with the
    // same URL reuses both.
    val painter = rememberAsyncImagePainter(
        model = remember(imageUrl) {
            ImageRequest.Builder(context).data(imageUrl).build()
        },
        imageLoader = resolvedLoader,
    )
    // Crop fills the whole bounds, here 80dp square, trimming overflow instead of fitting inside
    // as the header image does.
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
