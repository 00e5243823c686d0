/*
 * Draws a tappable 320dp rounded card for a HeaderCardState by stacking three layers in a Box: a
 * full-size vertical gradient, an optional image pinned top-left, and a bottom-left column with
 * the title and a pill button. Both the card surface and the button pass the same state to
 * onClick. The image comes from the private HeaderCardImage helper, which uses the supplied
 * ImageLoader or remembers one per context.
 */
package com.ralvorio.offerslistpreview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.ralvorio.offerslistpreview.compose.models.HeaderCardState
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography
import com.ralvorio.ui.util.images.CoilSvgImageLoader

@Composable
fun HeaderCard(
    state: HeaderCardState,
    onClick: (HeaderCardState) -> Unit,
    modifier: Modifier = Modifier,
    // Optional image loader for the header image; when null, a default
    // SVG-capable loader is created and remembered.
    imageLoader: ImageLoader? = null,
) {
    val gradientBrush =
        Brush.verticalGradient(
            listOf(
                state.gradientConfig.startColor,
                state.gradientConfig.endColor,
            ),
        )

    //The width fills the parent but the height has a constant value
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(320.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(state.backgroundColor)
                .clickable { onClick(state) },
        contentAlignment = Alignment.TopStart,
    ) {
        // Box children draw in declaration order, so this gradient covers the solid
        // backgroundColor and sits beneath the image and text; the outer clip cuts all of them to
        // the 16dp corners.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(gradientBrush),
        )

        // Without an imageUrl the image layer is skipped and no loader is created, leaving only
        // the gradient behind the text.
        if (state.imageUrl != null) {
            HeaderCardImage(
                state = state,
                imageLoader = imageLoader,
            )
        }

        // Bottom-aligned with 32dp insets, the column has 320 - 224 - 32 = 64dp below the image; a
        // taller title and button grow upward over the image.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = state.title,
                style = OffersTypography.headlineLarge,
                color = Color.Black,
            )
            Spacer(modifier = Modifier.height(16.dp))
            PillButton(
                text = state.ctaLabel,
                onClick = { onClick(state) },
                size = PillButtonSize.XS,
            )
        }
    }
}

/**
 * Declared on BoxScope so it can align itself within the HeaderCard box; it can only be called
 * from a Box content lambda.
 */
@Composable
private fun BoxScope.HeaderCardImage(
    state: HeaderCardState,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader? = null,
) {
    val context = LocalContext.current
    // Fall back to an SVG-capable loader when none is supplied
    val resolvedLoader = imageLoader ?: remember(context) { CoilSvgImageLoader().create(context) }
    // Keying the request on imageUrl reuses one ImageRequest across recompositions until the URL
    // changes.
    val painter = rememberAsyncImagePainter(
        model = remember(state.imageUrl) {
            ImageRequest.Builder(context).data(state.imageUrl).build()
        },
        imageLoader = resolvedLoader,
    )
    // Only the height is fixed; Fit scales the image to fit within 224dp, keeping its aspect
    // ratio, and the null description leaves it out of accessibility output.
    Image(
        modifier = modifier
            .height(224.dp)
            .align(Alignment.TopStart),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}
