/*
 * Renders a tappable promo card: a remote background image with colour gradient overlays sized
 * from the image's measured height, a close button, an optional campaign label, and a title with
 * footer and call-to-action text at the bottom. ShimmerPlaceholder is a separate animated block of
 * fixed height that can stand in while content loads. The only state the card keeps is the
 * measured image size. Every colour, fraction and callback comes from the caller, with fallbacks
 * used when a nullable parameter is null.
 */
package com.ralvorio.cashout.social.impact.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.utils.pxToDp
import com.ralvorio.ui.util.extensions.withTag

/**
 * Draws a 200dp full-width block filled with a moving diagonal gradient. Reading the animated
 * value during composition recomposes the block on every frame, so the band sweeps across it.
 */
@Composable
fun ShimmerPlaceholder() {
    // The edges are denser than the middle, so a dimmer band shows where the gradient passes.
    val shimmerColors = listOf(
        RalvorioTheme.colors.shimmer.copy(alpha = 0.9f),
        RalvorioTheme.colors.shimmer.copy(alpha = 0.4f),
        RalvorioTheme.colors.shimmer.copy(alpha = 0.9f)
    )
    val transition = rememberInfiniteTransition()
    // Runs from 0 to 1000 over 1200 ms, then jumps back to 0 and starts again, so the sweep always
    // moves in one direction.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    // The end point travels along the diagonal. At value 500 the gradient runs from (10,10) to
    // (500,500), and the last colour fills everything beyond that point.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(10f, 10f),
        end = Offset(translateAnim.value, translateAnim.value)
    )
    // Alpha 0.5 halves the opacity of the whole block, on top of each colour's own alpha.
    Spacer(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(1))
            .alpha(0.5f)
            .background(brush)
    )
}

/**
 * The outer Box stacks its children in the order they are declared, so each later child draws over
 * the image and the gradients. The text and close button must stay after the overlays. progress
 * and goal are fractions of the image height where the bottom overlay begins and the top overlay
 * ends. startColor and endColor are ARGB longs.
 */
@Composable
fun QuorumCampaignPromoCard(
    bgImageUrl: String,
    campaignName: String?,
    storyTitle: String,
    footer: String?,
    ctaLabel: String?,
    startColor: Long?,
    endColor: Long?,
    progress: Float?,
    goal: Float?,
    modifier: Modifier = Modifier,
    overrideColor: Long? = null,
    onCloseClick: () -> Unit,
    onPromoCardClick: () -> Unit
) {
    // Null and the empty string both count as no campaign name. This flag controls the top
    // overlay, the label and the icon tint.
    val isCampaignNameNotEmpty = !campaignName.isNullOrEmpty()

    // The whole card is clickable. The close button handles its own taps and routes them to
    // onCloseClick instead.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onPromoCardClick() }
            .background(RalvorioTheme.colors.backgroundPrimaryWhite)
    ) {
        // Measured size of the background image, used to size the gradient overlays
        val imageSize = remember { mutableStateOf(IntSize.Zero) }

        // FillWidth scales the image to the card width and lets its height follow the aspect
        // ratio. That height is reported through onSizeChanged into imageSize.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(bgImageUrl)
                .placeholder(2131233571)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { imageSize.value = it }
                .testTag("quorum campaign"),
            contentScale = ContentScale.FillWidth
        )

        // This is zero until the image is first laid out. Both overlays start with no height and
        // appear on the recomposition that follows the size update.
        val imageHeight = imageSize.value.height
        // Transparent from imageHeight times progress down to the bottom edge, where it reaches
        // endColor. With a height of 400 px and progress 0.5, the fade covers 200 to 400 px. A
        // null progress uses 0.3, and a null endColor uses translucent black.
        val bottomGradient = Brush.verticalGradient(
            colors = listOf(Color.Transparent, Color(endColor ?: 0xE6000000)),
            startY = imageHeight * (progress ?: 0.3f),
            endY = imageHeight.toFloat()
        )
        // Fades from startColor at the top edge to clear at imageHeight times goal. With a height
        // of 400 px and goal 0.3, the fade ends at 120 px. A null goal uses 0.3, and a null
        // startColor uses opaque black.
        val topGradient = Brush.verticalGradient(
            colors = listOf(Color(startColor ?: 0xFF000000), Color.Transparent),
            startY = 0f,
            endY = imageHeight * (goal ?: 0.3f)
        )

        // Spans the full image height so that the brush's startY and endY line up with image
        // pixels.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(pxToDp(imageHeight))
                .background(bottomGradient)
                .align(Alignment.BottomEnd)
        )
        if (isCampaignNameNotEmpty) {
            // Only as tall as the fade, for example 120 px converted to dp, so the brush's endY
            // lands on the box's bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(pxToDp((imageHeight * (goal ?: 0.3f)).toInt()))
                    .background(topGradient)
                    .align(Alignment.TopEnd)
            )
        }

        // Close button
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .padding(top = RalvorioTheme.spacing.small, end = RalvorioTheme.spacing.small)
                .withTag("close_promo_card")
                .align(Alignment.TopEnd)
        ) {
            // overrideColor wins when it is given. Otherwise the icon is white over the top
            // overlay that comes with a campaign name, and black when there is no name.
            Icon(
                painter = painterResource(2131232769),
                contentDescription = stringResource(2131953206),
                tint = overrideColor?.let { Color(it) }
                    ?: if (isCampaignNameNotEmpty) Color.White else Color.Black
            )
        }

        if (isCampaignNameNotEmpty) {
            // The fallback only satisfies the nullable type, since the flag already guarantees a
            // non-empty name here.
            RalvorioText(
                text = campaignName ?: "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = RalvorioTheme.spacing.medium, top = RalvorioTheme.spacing.small),
                typography = RalvorioTypography.BodyS,
                color = RalvorioTheme.colors.textPrimary
            )
        }

        // Story content section
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.align(Alignment.BottomEnd),
        ) {
            // Footer and call-to-action are appended with no separator, so any spacing must be
            // part of the footer string.
            val storyText = buildAnnotatedString {
                withStyle(SpanStyle(color = RalvorioTheme.colors.textPrimary)) {
                    // A null footer leaves only the call-to-action.
                    if (footer != null) append(footer)
                }
                withStyle(SpanStyle(color = RalvorioTheme.colors.textLink, fontWeight = FontWeight.Bold)) {
                    // A null ctaLabel falls back to a string resource.
                    append(ctaLabel ?: stringResource(2131955905))
                }
            }
            RalvorioText(
                text = storyTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RalvorioTheme.spacing.medium),
                typography = RalvorioTypography.H2,
                color = RalvorioTheme.colors.textPrimary
            )
            RalvorioAnnotatedText(
                text = storyText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = RalvorioTheme.spacing.medium,
                        top = RalvorioTheme.spacing.paddingXSmall,
                        end = RalvorioTheme.spacing.medium,
                        bottom = RalvorioTheme.spacing.small
                    ),
                typography = RalvorioTypography.BodyS
            )
        }
    }
}
