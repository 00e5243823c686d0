/*
 * Shows a swipeable row of promotion cards for the home screen, or a loading card, and reports
 * what the user sees and does through one callback. PromotionCarouselContent chooses between the
 * loading card, nothing, and the carousel. PromotionCarousel owns the pager state and two shared
 * flags, trackedPage and visible, which the page items and the tracking effect read and write. A
 * View event is sent when the front card's image loads while visible is false, and that sets
 * visible to true. A page change seen by the tracking effect sends Swiped for the new page and
 * sets visible back to false.
 */
package com.ralvorio.promotions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.theme.DS
import com.ralvorio.promotions.R
import com.ralvorio.promotions.domain.models.LayoutAttributes.HomeScreenCardLayoutAttributes
import com.ralvorio.promotions.domain.models.LayoutId
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromoAction
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.domain.models.createEvent

/**
 * Carousel promos content. Designed for the home screen.
 *
 * @param placement The placement to display.
 * @param onPromotionUIEvent Called when promotion is shown, swiped and clicked.
 * @param isLoading Whether to show a loading indicator.
 * @param modifier Modifier for the composable.
 * @param enabled Whether the composable is enabled.
 */
@Composable
fun PromotionCarouselContent(
    placement: Placement?,
    onPromotionUIEvent: (PromotionUIEvent) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Loading takes precedence over any placement passed in, so only the placeholder card is
    // drawn, even when promotions are present.
    if (isLoading) {
        LoadingCarouselItem()
        return
    }

    // only show the section if it has promos
    if (placement != null && !placement.promotions.isNullOrEmpty()) {
        PromotionCarousel(
            placement,
            onPromotionUIEvent,
            modifier,
            enabled,
        )
    }
}

@Composable
internal fun LoadingCarouselItem() {
    // Uses the same medium vertical and large horizontal spacing as the carousel's column and
    // pager padding, so the placeholder sits where the first card will appear.
    PromoLoadingCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = DS.tokens.global.spacing.medium,
                horizontal = DS.tokens.global.spacing.large,
            )
    )
}

@Composable
private fun PromotionCarousel(
    placement: Placement,
    onPromotionUIEvent: (PromotionUIEvent) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
) {
    // The page count follows the promotion list size, so three promotions give pages 0 to 2.
    val pagerState = rememberPagerState { placement.promotions.size }
    // last page handled by the tracking effect
    var trackedPage by remember { mutableStateOf<Int?>(null) }
    // One flag shared by every page, not one per card. It is true once a View event has been sent
    // for the card in front, so later image loads do not repeat it. The tracking effect clears it
    // when the page changes.
    var visible by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = DS.tokens.global.spacing.medium)
    ) {
        // Each item is enabled only while it is the current page, so neighbouring cards that peek
        // in through the content padding never send a View event when their images load.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = DS.tokens.global.spacing.large),
            pageSpacing = DS.tokens.global.spacing.small,
        ) { page ->
            PromotionCarouselItem(
                page,
                placement,
                onPromotionUIEvent,
                enabled && page == pagerState.currentPage,
                visible,
                onShown = { visible = true },
            )
        }

        PagerIndicators(
            count = pagerState.pageCount,
            selected = pagerState.currentPage
        )
    }

    // Placed outside the Column because it draws nothing. It receives trackedPage as the page it
    // last handled and writes the new page back through onSwiped.
    PromotionCarouselTrackingEffect(
        pagerState,
        placement,
        onPromotionUIEvent,
        trackedPage,
        onShown = { visible = false },
        onSwiped = { trackedPage = it },
    )
}

/**
 * Dots below the carousel, shown only when there is more than one page.
 */
@Composable
private fun ColumnScope.PagerIndicators(
    count: Int,
    selected: Int,
) {
    // A single promotion gets no dots at all.
    if (count > 1) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = DS.tokens.global.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(DS.tokens.global.spacing.small),
        ) {
            // For a count of 3 with selected 1, this draws an unselected dot, then a selected dot,
            // then an unselected dot.
            for (index in 0 until count) {
                val painter = if (index == selected) {
                    painterResource(R.drawable.promo_carousel_indicator_selected)
                } else {
                    painterResource(R.drawable.promo_carousel_indicator_unselected)
                }
                // The dots are decorative, so the null contentDescription keeps accessibility
                // services from announcing them.
                Image(painter = painter, contentDescription = null)
            }
        }
    }
}

@Composable
private fun PromotionCarouselItem(
    page: Int,
    placement: Placement,
    onPromotionUIEvent: (PromotionUIEvent) -> Unit,
    enabled: Boolean,
    visible: Boolean,
    onShown: () -> Unit,
) {
    // Draws nothing when the page index falls outside the current list.
    val promotion = placement.promotions.getOrNull(page) ?: return
    val layoutAttributes = promotion.layoutAttributes
    // Only home screen card layouts are drawn. A promotion with any other layout attributes leaves
    // its page empty.
    if (layoutAttributes is HomeScreenCardLayoutAttributes) {
        PromoCard(
            layoutAttributes,
            onClick = { action ->
                onPromotionUIEvent(
                    promotion.createEvent(
                        type = PromotionUIEvent.Type.Click,
                        placement = placement,
                        action = action
                    )
                )
            },
            onImageLoaded = {
                if (enabled && !visible) {
                    // The shared flag is set before the event is sent, so any further image load
                    // is ignored until the tracking effect clears the flag on a page change.
                    onShown()
                    onPromotionUIEvent(
                        promotion.createEvent(
                            type = PromotionUIEvent.Type.View,
                            placement = placement,
                            action = null
                        )
                    )
                }
            },
        )
    }
}

/**
 * Tracks the carousel's state like which item is shown and triggers events.
 */
@Composable
private fun PromotionCarouselTrackingEffect(
    pagerState: PagerState,
    placement: Placement,
    onPromotionUIEvent: (PromotionUIEvent) -> Unit,
    initialPage: Int?,
    onShown: () -> Unit,
    onSwiped: (page: Int) -> Unit,
) {
    // always call the latest callbacks from the effect
    val onCardShown by rememberUpdatedState(onShown)
    val onSwipe by rememberUpdatedState(onSwiped)
    val onEvent by rememberUpdatedState(onPromotionUIEvent)

    // Runs whenever the current page changes
    LaunchedEffect(pagerState.currentPage) {
        // The effect restarts on each change of currentPage, and initialPage is the trackedPage
        // value from the composition that restarted it.
        val page = pagerState.currentPage
        // Trace: on the first run initialPage is null, so no event is sent and page 0 is stored.
        // After a swipe to page 1, initialPage is 0, which differs from 1, so a Swiped event is
        // sent for promotion 1. A restart that lands on the stored page sends nothing.
        if (initialPage != null && initialPage != page) {
            // Clearing visible lets the new front card's next image load send its View event.
            onCardShown()
            onEvent(
                placement.promotions[page].createEvent(
                    type = PromotionUIEvent.Type.Swiped,
                    placement = placement,
                    action = null
                )
            )
        }

        // The page is stored on every run, including the first, so the next page change is
        // compared against it.
        onSwipe(page)
    }
}

/**
 * Shows three states stacked in one column: a three-card carousel with dots, a single card without
 * dots, and the loading placeholder.
 */
@Preview(showBackground = true)
@Composable
private fun PromotionCarouselContentPreview() {
    Column {
        val promotions = listOf(
            previewPromotion("test1", 1, "Title 1", "Subtitle 1", "yellow"),
            previewPromotion("test1", 2, "Title 2", "Subtitle 2", "blue"),
            previewPromotion("test3", 3, "Title 3", "Subtitle 3", "purple"),
        )
        PromotionCarouselContent(
            placement = Placement(
                id = PlacementId.HomeScreenCard,
                itemCount = 3,
                promotions = promotions,
                signature = "test1|test2|test3",
            ),
            onPromotionUIEvent = {},
            isLoading = false,
        )

        // one promo
        PromotionCarouselContent(
            placement = Placement(
                id = PlacementId.HomeScreenCard,
                itemCount = 1,
                promotions = listOf(
                    previewPromotion("single", 1, "Single card 1", "Single card subtitle 1", "green")
                ),
                signature = "single",
            ),
            onPromotionUIEvent = { },
            isLoading = false,
        )

        // loading
        PromotionCarouselContent(
            placement = null,
            onPromotionUIEvent = { },
            isLoading = true,
        )
    }
}

/**
 * Builds a home screen card promotion whose colours, score, image and web view action are fixed.
 * Only the offer id, rank, texts and colour scheme vary between calls.
 */
private fun previewPromotion(
    offerId: String,
    rank: Int,
    title: String,
    subtitle: String,
    colorScheme: String,
) = Promotion(
    offerId = offerId,
    rank = rank,
    score = 1.0,
    layoutId = LayoutId.HomeScreenCard,
    layoutAttributes = HomeScreenCardLayoutAttributes(
        label = title,
        content = subtitle,
        labelColor = "#2E40D9",
        ctaLabel = "Cta",
        backgroundColor = "#FFFADF",
        borderColor = "#4DFFE762",
        imageUrl = "https://example.com/image.png",
        ctaAction = PromoAction.WebView(
            "https://example.com/webview/test-product",
            "test-product",
            "preview"
        ),
        colorScheme = colorScheme,
    )
)
