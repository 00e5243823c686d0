/*
 * Draws an animated splash screen: a banner fades in over a logo and a sign-in button, and once
 * the view model's animation stage becomes Carousel, the banner slides away while colored pages
 * with tag and text labels cycle every four seconds. SplashScreen collects the view model state
 * and passes it to BrandedSplashScreenLayout. That layout measures the screen, stores its width
 * and full height in file-level variables, and composes Content above a scrollable Description.
 * Banner calls onBannerFinished after its fade and hold, and SplashScreen forwards that call to
 * the view model. The logo, button, banner and carousel all derive their positions from the same
 * stage value and stored height.
 */
package com.landemex.features.splash.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.landemex.R
import com.landemex.features.splash.BrandedSplashViewModel
import com.landemex.features.splash.BrandedSplashViewState
import com.ralvorio.core.design.compose.utils.pxToDp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSSpanStyle
import com.ralvorio.design_system.resources.appendWithSpanStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.ui.toStringData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Written by BrandedSplashScreenLayout on every composition and read by the other composables
 * here, so that layout must run before them; the value is shared by every use of this file.
 */
private var screenWidthDp = 0.dp
/**
 * Screen height plus status bar height, in dp: the height of the top box and the base that the
 * logo, button, carousel and label positions are divided from.
 */
private var ctaBaseOffset = 0.dp
/**
 * One easing curve reused by every tween in this file; despite the name it is an easing, not a
 * full animation spec.
 */
private val animationSpec = LinearOutSlowInEasing

@Composable
internal fun BoxScope.Banner(
    state: BrandedSplashViewState,
    onBannerFinished: () -> Unit
) {
    // Set true by the fade's finished listener, which starts the two-second hold below.
    val isBannerAlphaVisible = remember { mutableStateOf(false) }
    val visibleAlpha = remember { mutableFloatStateOf(0f) }

    // The target starts at 0 and is raised to 1 on first composition, so the banner waits 700 ms
    // and then fades in over 700 ms.
    val bannerAlpha by animateFloatAsState(
        targetValue = visibleAlpha.floatValue,
        animationSpec = tween(durationMillis = 700, delayMillis = 700, easing = animationSpec),
        label = "bannerAlpha",
        finishedListener = { isBannerAlphaVisible.value = true }
    )
    LaunchedEffect(Unit) { visibleAlpha.floatValue = 1f }

    // In the Carousel stage the banner slides left by a full screen width, which takes it off
    // screen.
    val bannerOffsetX by animateDpAsState(
        targetValue = when (state.animationStage) {
            BrandedSplashViewState.AnimationStage.Banner -> 0.dp
            BrandedSplashViewState.AnimationStage.Carousel -> -screenWidthDp
        },
        animationSpec = tween(durationMillis = 700, easing = animationSpec),
        label = "bannerOffsetX"
    )

    DS.Label(
        properties = DSLabel.Properties(
            stringData = resourceData(R.string.splash_screen_banner_text),
            typography = DSLabel.Typography.Marketing.Display(DSLabel.Typography.Marketing.Display.Size.Small),
            alignment = DSLabel.Alignment.Center
        ),
        modifier = androidx.compose.ui.Modifier
            .width(327.dp)
            .height(184.dp)
            .offset { IntOffset(bannerOffsetX.roundToPx(), 0) }
            .align(Alignment.Center)
            .alpha(bannerAlpha)
    )

    // Keyed on the flag, so it reruns when the fade ends; clearing the flag reruns it again but
    // does nothing. From first show that is 700 + 700 + 2000 ms, about 3.4 s, before
    // onBannerFinished.
    LaunchedEffect(isBannerAlphaVisible.value) {
        if (isBannerAlphaVisible.value) {
            delay(2000)
            isBannerAlphaVisible.value = false
            onBannerFinished()
        }
    }
}

@Composable
internal fun BoxScope.CallToAction(
    state: BrandedSplashViewState,
    onCTAClicked: () -> Unit
) {
    // The button is centered in a box ctaBaseOffset tall, so an offset of ctaBaseOffset puts it
    // below the box during Banner; in Carousel it rises to ctaBaseOffset / 2.3, e.g. 804 dp gives
    // about 349.6 dp.
    val ctaOffsetY by animateDpAsState(
        targetValue = when (state.animationStage) {
            BrandedSplashViewState.AnimationStage.Banner -> ctaBaseOffset
            BrandedSplashViewState.AnimationStage.Carousel -> ctaBaseOffset / 2.3f
        },
        animationSpec = tween(durationMillis = 700, easing = animationSpec),
        label = "ctaOffsetY"
    )

    DS.Button(
        properties = DSButton.Properties(
            label = resourceData(R.string.splash_screen_cta_text)
        ),
        state = DSButton.State(enabled = true),
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .offset { IntOffset(0, ctaOffsetY.roundToPx()) }
            .padding(horizontal = DS.spacing.horizontal.medium)
            .align(Alignment.Center),
        onClick = onCTAClicked
    )
}

@Composable
internal fun BoxScope.Content(
    state: BrandedSplashViewState,
    onSignInTapped: (Int) -> Unit,
    onTrackViewed: (String) -> Unit,
    onBannerFinished: () -> Unit
) {
    // Slides run in this scope rather than inside the effect, so each 4000 ms delay counts from
    // the start of a slide, not from its end.
    val coroutineScope = rememberCoroutineScope()
    // Starts before the first page, so page 0 is the first one to slide in
    val carouselIndex = remember { mutableIntStateOf(-1) }
    // The carousel is composed only once the stage changes, which is when the loop below starts.
    if (state.animationStage == BrandedSplashViewState.AnimationStage.Carousel) {
        val density = LocalDensity.current
        val carouselItemWidth = with(density) { screenWidthDp.toPx() }
        val carouselOffsetX = remember { Animatable(0f) }

        // Each pass slides the offset from 0 to two widths in 700 ms, advances the index modulo
        // carouselSize (which must be above zero), snaps back to 0 and reports the page 1-based;
        // the first pass moves -1 to 0 and reports "page1".
        LaunchedEffect(Unit) {
            while (true) {
                coroutineScope.launch {
                    carouselOffsetX.animateTo(
                        carouselItemWidth * 2,
                        animationSpec = tween(700, easing = animationSpec)
                    )
                    carouselIndex.intValue = (carouselIndex.intValue + 1) % state.carouselSize
                    carouselOffsetX.snapTo(0f)

                    onTrackViewed("Branded Onboarding - page${carouselIndex.intValue + 1}")
                }
                delay(4000)
            }
        }

        // With width w, the current item sits at offset + w and the next at offset - w; at the
        // slide's end (2w) the next one is at w, and after the snap with the index advanced that
        // same page is current at 0 + w, so the swap is seamless.
        val nextIndex = (carouselIndex.intValue + 1) % state.carouselSize
        // Before the first slide the index is -1, and Kotlin's % keeps the sign, so this item gets
        // page -1 and finds no color or text.
        CarouselItem(state, carouselOffsetX.value + carouselItemWidth, carouselIndex.intValue)
        CarouselItem(
            state,
            carouselOffsetX.value - carouselItemWidth,
            nextIndex
        )
        // Next labels move from w to 0 while current ones move from 0 to -w, half the item speed;
        // after the snap the page just shown stays at 0. Pixel values are converted because
        // CarouselLabels takes Dp.
        CarouselLabels(state, (carouselItemWidth - carouselOffsetX.value / 2).toInt().pxToDp(), nextIndex)
        CarouselLabels(state, (-carouselOffsetX.value / 2).toInt().pxToDp(), carouselIndex.intValue)
    }
    // Composed after the carousel so the logo, banner and button draw on top of it.
    Logo(state)
    Banner(state, onBannerFinished)
    // Reports the index at tap time, which is -1 if tapped before the first page has slid in.
    CallToAction(state, onCTAClicked = { onSignInTapped(carouselIndex.intValue) })
}

@Composable
internal fun Description(
    state: BrandedSplashViewState,
    topSpacing: Dp,
    bottomSpacing: Dp,
    onDescriptionTapped: (String) -> Unit
) {
    // With empty disclaimer text nothing is drawn, not even the bottom spacer.
    if (state.disclaimerText.isEmpty()) return
    Column(
        modifier = androidx.compose.ui.Modifier
            .padding(horizontal = DS.spacing.horizontal.medium)
            .background(DS.colors.semantic.background.primary.toColor())
    ) {
        var builder = state.disclaimerText.rawBuilder()
        // Each link text is appended in link style; a tap passes the disclaimerLinks entry at the
        // same index, so that list must be at least as long.
        state.disclaimerLinkTexts.forEachIndexed { index, link ->
            builder = builder.appendWithSpanStyle(link, spanStyle = DSSpanStyle.LinkText(), onClick = { onDescriptionTapped(state.disclaimerLinks[index]) })
        }
        val properties = DSContentV2.Properties(
            description = builder.build()
        )

        DS.ContentV2(
            properties = properties,
            modifier = androidx.compose.ui.Modifier.padding(top = DS.spacing.vertical.large)
        )
        // A spacer with only padding takes the sum as its height, the status bar top inset plus
        // the navigation bar bottom inset, leaving room under the disclaimer when scrolled to the
        // end.
        Spacer(androidx.compose.ui.Modifier.padding(top = topSpacing, bottom = bottomSpacing))
    }
}

@Composable
internal fun BoxScope.Logo(
    state: BrandedSplashViewState
) {
    // The logo rises from ctaBaseOffset / 5.5 above center to / 2.5, e.g. 804 dp gives about 146
    // dp, then about 322 dp.
    val logoOffsetY by animateDpAsState(
        targetValue = when (state.animationStage) {
            BrandedSplashViewState.AnimationStage.Banner -> -ctaBaseOffset / 5.5f
            BrandedSplashViewState.AnimationStage.Carousel -> -ctaBaseOffset / 2.5f
        },
        animationSpec = tween(durationMillis = 700, easing = animationSpec),
        label = "logoAnim"
    )

    Image(
        painter = painterResource(R.drawable.splash_app_logo),
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier
            .width(116.9.dp)
            .height(77.9.dp)
            .offset { IntOffset(0, logoOffsetY.roundToPx()) }
            .align(Alignment.Center)
    )
}

@Composable
internal fun CarouselItem(
    state: BrandedSplashViewState,
    offsetX: Float,
    currentPage: Int
) {
    // The page wraps modulo carouselSize; page -1 stays negative, getOrNull returns null and the
    // constant fallback color is used.
    val tintColor = state.pillColor.getOrNull(currentPage % state.carouselSize)
    val color = Color(tintColor ?: 0xFFFFE33B.toInt())
    // The canvas is one screen wide and ctaBaseOffset tall; the rect's top-left moves with
    // offsetX, and its default size is the canvas size minus that offset.
    Canvas(
        modifier = androidx.compose.ui.Modifier
            .width(screenWidthDp)
            .height(ctaBaseOffset)
    ) {
        drawRect(color = color, topLeft = Offset(offsetX, 0f))
    }
}

@Composable
internal fun SplashScreen(
    model: BrandedSplashViewModel,
    onCTATapped: (Int) -> Unit,
    onLinkTapped: (String) -> Unit,
    onTrackViewed: (String) -> Unit
) {
    // Nothing is drawn until the state flow holds a non-null value.
    val state = model.state.collectAsState().value ?: return

    BrandedSplashScreenLayout(
        state = state,
        onSignInTapped = onCTATapped,
        onTermsAndConditionsTapped = onLinkTapped,
        onTrackViewed = onTrackViewed,
        onBannerFinished = { model.onBannerAnimationFinished() }
    )
}

@Composable
internal fun BrandedSplashScreenLayout(
    state: BrandedSplashViewState,
    onSignInTapped: (Int) -> Unit,
    onTermsAndConditionsTapped: (String) -> Unit,
    onTrackViewed: (String) -> Unit,
    onBannerFinished: () -> Unit
) {
    val config = LocalConfiguration.current
    val resources = LocalResources.current
    // The status bar height is looked up by name among the platform's "android" dimen resources,
    // read once and remembered.
    val statusBarHeightRes = remember {
        mutableIntStateOf(resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android")))
    }

    // Writes the file-level variables during composition, before Content below reads them.
    screenWidthDp = config.screenWidthDp.dp
    val screenHeightDp = config.screenHeightDp.dp
    val statusBarOffset = statusBarHeightRes.intValue.pxToDp()
    // e.g. a screen height of 780 dp and a 24 dp status bar give 804 dp.
    ctaBaseOffset = screenHeightDp.plus(statusBarOffset)
    val density = LocalDensity.current
    val descriptionTopSpacing = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    val descriptionBottomSpacing = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(DS.colors.semantic.background.primary.toColor())
    ) {
        // The fixed height keeps Description below the first screen, reached through the column's
        // vertical scroll.
        Box(Modifier.height(ctaBaseOffset)) {
            Content(state, onSignInTapped, onTrackViewed, onBannerFinished)
        }
        Description(state, descriptionTopSpacing, descriptionBottomSpacing, onTermsAndConditionsTapped)
    }
}

@Composable
internal fun CarouselLabels(state: BrandedSplashViewState, offsetX: Dp, currentPage: Int) {
    // A current page of -1 stays -1, so neither list has an entry: no tag is shown and the label
    // is empty.
    val page = currentPage % state.carouselSize

    val ageText = state.tagTitle.getOrNull(page)
    if (ageText != null) {
        DS.TagInformative(
            properties = DSTagInformative.Properties(
                type = DSTagInformative.Type.Label(label = rawData(ageText)),
                color = DSTagInformative.Color.Yellow(
                    accent = DSTagInformative.TagColorAccent.Medium
                )
            ),
            modifier = androidx.compose.ui.Modifier
                .padding(start = DS.spacing.horizontal.medium)
                .offset(offsetX, ctaBaseOffset / 3.2f)
        )
    }

    // The label sits at ctaBaseOffset / 2.7 and the tag at / 3.2, e.g. 297.8 dp and 251.25 dp for
    // 804 dp; both share offsetX, so they slide together.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = (state.valuePropText.getOrNull(page) ?: "").toStringData(),
            typography = state.valuePropTypography,
            alignment = DSLabel.Alignment.Left
        ),
        modifier = androidx.compose.ui.Modifier
            .padding(start = DS.spacing.horizontal.medium)
            .offset(offsetX, ctaBaseOffset / 2.7f)
    )
}
