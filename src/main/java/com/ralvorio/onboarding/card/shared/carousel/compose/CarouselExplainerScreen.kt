/*
 * Renders a horizontally paged carousel of explainer pages, with page indicators in the header, a
 * call-to-action bar at the bottom, and page advances driven by external events.
 * CarouselExplainerScreen owns the PagerState and a paused flag shared by HandleAutoAdvance and
 * DetectManualScroll. HandleAutoAdvance sets the flag before its own scroll and clears it once
 * scrolling stops, so DetectManualScroll does not report that scroll as a manual swipe. Page
 * changes, swipes, skip and CTA clicks all reach the caller as UserInteraction values through one
 * callback kept current with rememberUpdatedState. Each page is drawn through renderPage, which
 * shrinks and fades it by its distance from the current page.
 */
package com.ralvorio.onboarding.card.shared.carousel.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselBottomBar
import com.ralvorio.onboarding.card.shared.carousel.CarouselCtaLabel
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerEvent
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageType
import com.ralvorio.ui.util.NavigationBar
import com.ralvorio.ui.util.StatusBar
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlin.math.absoluteValue

@Composable
fun renderPage(
    pagerState: PagerState,
    pageIndex: Int,
    content: @Composable () -> Unit
) {
    // Signed distance of this page from the viewed position, in pages: with currentPage 2,
    // fraction 0.3 and pageIndex 3 this is (2 - 3) + 0.3 = -0.7.
    val pageOffset = (pagerState.currentPage - pageIndex) + pagerState.currentPageOffsetFraction
    // The distance is made absolute and clamped to 0..1, so pages one or more away get the
    // minimum; for -0.7 the factor is 0.3, giving scale 0.85 + 0.15 * 0.3 = 0.895 and alpha 0.5 +
    // 0.5 * 0.3 = 0.65.
    val scale = lerp(0.85f, 1f, 1f - pageOffset.absoluteValue.coerceIn(0f, 1f))
    val alpha = lerp(0.5f, 1f, 1f - pageOffset.absoluteValue.coerceIn(0f, 1f))

    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Applied in graphicsLayer, so the scale and fade change only drawing and leave
                // the page's layout size untouched.
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }
    ) {
        content()
    }
}

@Composable
fun CarouselExplainerScreen(
    pageTypes: List<CarouselPageType>,
    autoAdvanceEnabled: Boolean,
    onInteractionEvent: (CarouselExplainerEvent.UserInteraction) -> Unit,
    events: SharedFlow<CarouselExplainerEvent>,
    ctaLabel: CarouselCtaLabel,
    skipButtonText: String?,
    content: @Composable (CarouselPageType, (CarouselExplainerEvent.UserInteraction) -> Unit) -> Unit
) {
    val pageCount = pageTypes.size
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // Effects started once keep calling the latest caller callback through this state instead of
    // the one captured at launch.
    val currentOnInteraction by rememberUpdatedState(onInteractionEvent)
    // True only between HandleAutoAdvance's onAdvance and onComplete, that is while a programmatic
    // page scroll is running.
    var isAutoScrollPaused by remember { mutableStateOf(false) }

    DetectManualScroll(
        pagerState = pagerState,
        autoAdvanceEnabled = autoAdvanceEnabled,
        isPaused = isAutoScrollPaused,
        onManualScroll = { currentOnInteraction(CarouselExplainerEvent.UserInteraction.ManualSwipe) }
    )

    // snapshotFlow emits the current page on its first collection, so PageChanged(0) is reported
    // as soon as the screen appears, before any swipe.
    TrackPageChanges(pagerState = pagerState, onPageChanged = { currentOnInteraction(CarouselExplainerEvent.UserInteraction.PageChanged(it)) })

    HandleAutoAdvance(
        pagerState = pagerState,
        pageCount = pageCount,
        events = events,
        onAdvance = { isAutoScrollPaused = true },
        onComplete = { isAutoScrollPaused = false }
    )

    val backgroundColor = DS.colors.background.primary.resolve()
    StatusBar(color = Color.Transparent, darkIcons = true)
    NavigationBar(backgroundColor, true)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // The header's back arrow sends SkipClicked, the same event as the secondary "not now"
        // button.
        CarouselHeader(pagerState) {
            currentOnInteraction(CarouselExplainerEvent.UserInteraction.SkipClicked)
        }

        // Padding on an empty Spacer applies on every side, so it takes twice space16 of vertical
        // space.
        Spacer(modifier = Modifier.padding(DS.tokens.global.spacing.space16))

        // weight(1f) gives the pager all height left between the header and the bottom bar.
        Box(modifier = Modifier.weight(1f)) {
            CarouselPager(pagerState, pageTypes, { currentOnInteraction(it) }, content)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DS.tokens.global.spacing.space24,
                    vertical = DS.tokens.global.spacing.space16
                )
        ) {
            val label = resolveCtaLabel(ctaLabel)
            // Both texts only depend on whether a value was given, not on the value itself
            val hint = if (skipButtonText == null) {
                null
            } else {
                // The hint embeds the resolved text of the same CTA label shown on the primary
                // button.
                stringResource(com.ralvorio.design_system.R.string.body_cta_hint, resolveCtaLabel(ctaLabel).resolve())
            }
            val secondaryLabel = if (skipButtonText != null) {
                // The secondary button always shows the fixed "not now" resource, whatever
                // skipButtonText holds.
                stringResource(com.ralvorio.design_system.R.string.button_not_now)
            } else {
                null
            }

            CarouselBottomBar(
                label = label,
                description = hint,
                secondaryLabel = secondaryLabel,
                onPrimaryClick = { currentOnInteraction(CarouselExplainerEvent.UserInteraction.CtaClicked) },
                onSecondaryClick = { currentOnInteraction(CarouselExplainerEvent.UserInteraction.SkipClicked) }
            )
        }
    }
}

@Composable
fun CarouselPager(
    pagerState: PagerState,
    pageTypes: List<CarouselPageType>,
    currentOnInteraction: (CarouselExplainerEvent.UserInteraction) -> Unit,
    content: @Composable (CarouselPageType, (CarouselExplainerEvent.UserInteraction) -> Unit) -> Unit,
    modifier: Modifier = Modifier
) {
    // Page indices from the pager index pageTypes directly, so pageTypes must have at least as
    // many entries as the pager reports pages.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize()
    ) { page ->
        renderPage(pagerState, page) { content(pageTypes[page], currentOnInteraction) }
    }
}

@Composable
fun CarouselHeader(pagerState: PagerState, onClick: () -> Unit) {
    // The page indicators sit in the header's middle slot, so they share the row with the back
    // arrow.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.arrowLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onClick
            )
        },
        middleContent = {
            renderIndicators(pagerState)
        }
    )
}

@Composable
fun DetectManualScroll(
    pagerState: PagerState,
    autoAdvanceEnabled: Boolean,
    isPaused: Boolean,
    onManualScroll: () -> Unit
) {
    val currentOnManualScroll by rememberUpdatedState(onManualScroll)

    // Keyed on isPaused and autoAdvanceEnabled, so the collector restarts with the new values
    // whenever either changes.
    LaunchedEffect(isPaused, autoAdvanceEnabled) {
        // The flow emits on every change of isScrollInProgress, so a single drag reports once when
        // it starts (true) and is ignored when it ends (false).
        snapshotFlow { pagerState.isScrollInProgress }
            .collect {
                // Any scroll start counts as manual unless auto-advance is paused or disabled.
                if (it && !isPaused && autoAdvanceEnabled) {
                    currentOnManualScroll()
                }
            }
    }
}

/**
 * Observes events and, on an AdvanceCarouselPage event, animates the pager to the next page
 * and notifies completion.
 */
@Composable
fun HandleAutoAdvance(
    pagerState: PagerState,
    pageCount: Int,
    events: SharedFlow<CarouselExplainerEvent>,
    onAdvance: () -> Unit,
    onComplete: () -> Unit
) {
    val currentOnAdvance by rememberUpdatedState(onAdvance)
    val currentOnComplete by rememberUpdatedState(onComplete)
    // Events are collected through the lifecycle owner, so handling is tied to its lifecycle state
    // rather than only to composition.
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnStarted {
            // collect handles one event at a time; while a page animation is suspended here, a
            // later advance event is not processed until the current one finishes.
            events.collect { event ->
                if (event is CarouselExplainerEvent.AdvanceCarouselPage) {
                    // On the last page the event is ignored and the paused flag is left alone:
                    // with pageCount 3 and currentPage 2, nextPage is 3 and nothing happens.
                    val nextPage = pagerState.currentPage + 1
                    if (nextPage < pageCount) {
                        currentOnAdvance()
                        // Let one frame pass before the scroll starts
                        withFrameNanos { }
                        val animationSpec = tween<Float>(durationMillis = 500)
                        pagerState.animateScrollToPage(nextPage, animationSpec = animationSpec)

                        // Suspends until the pager reports that scrolling has stopped, so the flag
                        // is cleared only after motion ends.
                        snapshotFlow { pagerState.isScrollInProgress }
                            .first { !it }

                        // Clearing the flag re-keys DetectManualScroll, so scrolls from here on
                        // count as manual again.
                        currentOnComplete()
                    }
                }
            }
        }
    }
}

@Composable
fun renderIndicators(pagerState: PagerState, modifier: Modifier = Modifier) {
    // With one page or none, no indicator row is drawn at all.
    if (pagerState.pageCount > 1) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.space4, Alignment.CenterHorizontally)
        ) {
            repeat(pagerState.pageCount) { index ->
                val isActive = index == pagerState.currentPage
                // The active dot widens to space8 and the others shrink to space4, animated over
                // 300 ms whenever currentPage changes.
                val width by animateDpAsState(
                    targetValue = if (isActive) DS.tokens.global.spacing.space8 else DS.tokens.global.spacing.space4,
                    animationSpec = tween(300),
                    label = "indicator_width"
                )
                val color = if (isActive) {
                    DS.colors.foreground.primary.resolve()
                } else {
                    // Inactive dots use a fixed colour rather than a theme token, so they do not
                    // follow theme changes.
                    Color(0xFFD9D9D9)
                }

                Box(
                    modifier = modifier
                        .width(width)
                        .height(DS.tokens.global.spacing.space4)
                        .clip(RoundedCornerShape(DS.tokens.global.spacing.space2))
                        .background(color)
                )
            }
        }
    }
}

@Composable
fun TrackPageChanges(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit
) {
    val currentOnPageChanged by rememberUpdatedState(onPageChanged)

    LaunchedEffect(Unit) {
        // snapshotFlow emits only when currentPage takes a new value, so settling back on the same
        // page reports nothing.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                currentOnPageChanged(page)
            }
    }
}

@Composable
fun resolveCtaLabel(ctaLabel: CarouselCtaLabel): StringData = when (ctaLabel) {
    CarouselCtaLabel.GetStarted -> stringDataOf(com.ralvorio.design_system.R.string.button_get_started)
    CarouselCtaLabel.ResumeSetup -> stringDataOf(com.ralvorio.design_system.R.string.button_resume_setup)
}
