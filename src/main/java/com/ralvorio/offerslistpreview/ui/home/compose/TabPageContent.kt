/*
 * Renders one tab of an offers home screen as a pull-to-refresh lazy list that picks a card
 * composable for each row type, and reports card impressions and clicks through analytics
 * callbacks. TabPageContent watches the list's visible item indices and sends one impression per
 * newly visible card, deduplicated by a key set that is cleared whenever the tab's header id or
 * rows change. Each card click sends analytics through onCashOut first and then the card's action
 * through onAction. The private containers supply the theme or rounded shadowed box that some
 * cards need. The product-card extension builds the analytics payload shared by the impression and
 * click paths.
 */
package com.ralvorio.offerslistpreview.ui.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.SpacingMedium
import com.ralvorio.creditmonitoring.cards.compose.CreditScoreHomeCard
import com.ralvorio.creditmonitoring.cards.compose.CreditScoreShimmer
import com.ralvorio.offerslistpreview.analytics.AnalyticsCardNameMapper
import com.ralvorio.offerslistpreview.analytics.OLPCardAnalyticsData
import com.ralvorio.offerslistpreview.compose.DottedCard
import com.ralvorio.offerslistpreview.compose.EnrolledOfferUiModel
import com.ralvorio.offerslistpreview.compose.EnrolledOffersCard
import com.ralvorio.offerslistpreview.compose.HeaderCard
import com.ralvorio.offerslistpreview.compose.HomeCard
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.ui.home.OLPHomeAction
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Impressions go through onAnalytics or onAnalyticsHeader at most once per key while the tracking
 * effect runs, whereas onCashOut fires on every click; screenName is sent as the tab name in every
 * analytics payload.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TabPageContent(
    tab: OLPHomeViewState.TabsState.Tab,
    isRefreshing: Boolean,
    imageLoader: coil.ImageLoader,
    onCashOutCardClick: () -> Unit,
    onAction: (OLPHomeAction) -> Unit,
    onRefresh: () -> Unit,
    onAnalytics: (String) -> Unit,
    onAnalyticsHeader: (OLPCardAnalyticsData) -> Unit,
    onCashOut: (OLPCardAnalyticsData) -> Unit,
    screenName: String,
) {
    val context = LocalContext.current
    // The pullRefresh modifier and PullRefreshIndicator share this state, so the gesture and the
    // spinner both follow the same isRefreshing flag and call onRefresh when the pull is released
    // past the threshold.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
    )
    // The LazyColumn and the impression effect share this state; the effect reads its layoutInfo
    // to know which rows are on screen.
    val listState = rememberLazyListState()
    // Holds the keys already reported; remember keeps it across recompositions, and the effect
    // clears it each time it restarts.
    var trackedCardsSet by remember { mutableStateOf<Set<String>>(emptySet()) }
    // These wrappers let the long-running effect call the newest callbacks without restarting it
    // when the caller passes new lambdas on each recomposition.
    val currentOnAnalytics by rememberUpdatedState(onAnalytics)
    val currentOnAnalyticsHeader by rememberUpdatedState(onAnalyticsHeader)
    // The effect restarts when listState, the header id or the rows list changes by equality;
    // restarting cancels the old collector, so cards can be reported again for new content. Values
    // not in the keys, such as screenName, keep what they held when the effect started.
    LaunchedEffect(listState, tab.header.id, tab.content.rows) {
        // Clears the set so impressions from the previous rows do not suppress those of the new
        // ones.
        trackedCardsSet = emptySet()

        // Reports each visible card only once while this tab is shown
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
            .distinctUntilChanged()
            .collect { visibleIndices ->
                val shouldAddKey = { key: String ->
                    if (trackedCardsSet.contains(key)) {
                        // The key was already reported in this run, so the caller skips the event.
                        false
                    } else {
                        // The set is immutable, so += stores a new set; for example,
                        // "credit-monitoring" returns true on its first visible frame and false on
                        // every later scroll while the effect runs.
                        trackedCardsSet += key
                        true
                    }
                }

                // The rows captured when the effect started are used, which stays correct because
                // the rows are one of the effect's keys.
                val rows = tab.content.rows
                // The layout indices are LazyColumn item indices, which match row indices because
                // itemsIndexed emits exactly one item per row, including placeholders; getOrNull
                // skips any index outside the rows.
                visibleIndices.forEach { index ->
                    val row = rows.getOrNull(index) ?: return@forEach
                    // Loading and Placeholder rows reach the else branch and produce no
                    // impression.
                    when (row) {

                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.ContinueEnrollmentCard -> {
                            // A fixed key means only the first visible continue-enrollment row is
                            // reported per run, even if the list holds several.
                            if (shouldAddKey("continue-enrollment-card")) {
                                currentOnAnalytics(screenName)
                            }
                        }

                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.ProductCard -> {
                            // Keying by row id reports each product card separately, and the list
                            // index is sent as its position.
                            if (shouldAddKey(row.id)) {
                                currentOnAnalyticsHeader(
                                    row.toProductCardAnalytics(screenName = screenName, position = index),
                                )
                            }
                        }

                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.HeaderCard -> {
                            // The mapper's name for the promo action is used when it returns one;
                            // otherwise the card title serves as the name.
                            if (shouldAddKey(row.id)) {
                                val cardName =
                                    AnalyticsCardNameMapper.nameFor(row.state.promoAction) ?: row.state.title
                                currentOnAnalyticsHeader(
                                    OLPCardAnalyticsData(
                                        cardName = cardName,
                                        topNavTab = screenName,
                                        cardPosition = index,
                                        cardText = row.state.title,
                                        ctaText = row.state.ctaLabel,
                                    ),
                                )
                            }
                        }

                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoring -> {
                            // A fixed key, so one credit monitoring impression per run; the card
                            // and CTA texts are resolved from the context at report time.
                            if (shouldAddKey("credit-monitoring")) {
                                currentOnAnalyticsHeader(
                                    OLPCardAnalyticsData(
                                        cardName = "Credit Monitoring",
                                        topNavTab = screenName,
                                        cardPosition = index,
                                        cardText = row.cardTitleText.getString(context),
                                        ctaText = row.ctaText.getString(context),
                                        productEnrollment = true,
                                    ),
                                )
                            }
                        }

                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.EnrolledOffers -> {
                            // This branch keys by row id, while YourEnrolledOffers below uses a
                            // fixed key. Both send "Enrolled Offers" with empty card and CTA
                            // texts.
                            if (shouldAddKey(row.id)) {
                                currentOnAnalyticsHeader(
                                    OLPCardAnalyticsData(
                                        cardName = "Enrolled Offers",
                                        topNavTab = screenName,
                                        cardPosition = index,
                                        cardText = "",
                                        ctaText = "",
                                        productEnrollment = true,
                                    ),
                                )
                            }
                        }
                        is OLPHomeViewState.TabsState.Tab.TabContent.Row.YourEnrolledOffers -> {
                            // Same payload as the custom EnrolledOffers branch, but a fixed key
                            // limits it to one report per run.
                            if (shouldAddKey("your-enrolled-offers")) {
                                currentOnAnalyticsHeader(
                                    OLPCardAnalyticsData(
                                        cardName = "Enrolled Offers",
                                        topNavTab = screenName,
                                        cardPosition = index,
                                        cardText = "",
                                        ctaText = "",
                                        productEnrollment = true,
                                    ),
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
    }


    // The Box hosts the list and the overlaid indicator, and pullRefresh turns the list's
    // overscroll at the top into the refresh gesture.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {

        // The horizontal padding insets every card, and the bottom content padding leaves room
        // after the last card.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = listState,
            contentPadding = PaddingValues(bottom = 24.dp),
        ) {
            // No key is given, so items are identified by position, which is the same index sent
            // as cardPosition in the click analytics.
            itemsIndexed(
                items = tab.content.rows,
            ) { index, row ->
                when (row) {
                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.ContinueEnrollmentCard -> {
                        // This card's click goes only to onCashOutCardClick; no click analytics
                        // are sent from here.
                        DottedCard(
                            modifier = Modifier.padding(top = 4.dp),
                            title = row.title,
                            subtitle = row.subtitle,
                            onClick = onCashOutCardClick,
                        )
                    }

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.HeaderCard -> HeaderCard(
                        state = row.state,
                        onClick = { state ->
                            val cardName =
                                AnalyticsCardNameMapper.nameFor(row.state.promoAction) ?: row.state.title
                            onCashOut(
                                OLPCardAnalyticsData(
                                    cardName = cardName,
                                    topNavTab = screenName,
                                    cardPosition = index,
                                    cardText = row.state.title,
                                    ctaText = row.state.ctaLabel,
                                ),
                            )
                            state.promoAction?.let { action ->
                                onAction(
                                    OLPHomeAction.Promo(action),
                                )
                            }
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        imageLoader = imageLoader,
                    )

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.ProductCard -> HomeCard(
                        state = row.state,
                        onClick = { state ->
                            onCashOut(
                                row.toProductCardAnalytics(screenName = screenName, position = index),
                            )
                            state.promoAction?.let { action ->
                                onAction(
                                    OLPHomeAction.Promo(action),
                                )
                            }
                        },
                        modifier = Modifier.padding(top = 16.dp),
                        imageLoader = imageLoader,
                    )

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.YourEnrolledOffers -> EnrolledOffersCardContainer {
                        // Offers become UI models with title as description and icon as iconUrl;
                        // the click index refers to row.offers, and getOrNull ignores an index
                        // outside it.
                        EnrolledOffersCard(
                            list = row.offers
                                .mapTo(ArrayList()) { data ->
                                    EnrolledOfferUiModel(
                                        description = data.title,
                                        iconUrl = data.icon,
                                    )
                                },
                            onOfferClick = { offerIndex ->
                                val offer = row.offers.getOrNull(offerIndex)
                                if (offer != null) {
                                    // Analytics are sent before the action, with the offer title
                                    // as the CTA text.
                                    onCashOut(
                                        OLPCardAnalyticsData(
                                            cardName = "Enrolled Offers",
                                            topNavTab = screenName,
                                            cardPosition = index,
                                            cardText = "",
                                            ctaText = offer.title,
                                            productEnrollment = true,
                                        ),
                                    )
                                    // The offer's action is wrapped in Promo here, while the
                                    // custom EnrolledOffers branch passes its offer action to
                                    // onAction unchanged.
                                    onAction(OLPHomeAction.Promo(offer.ctaAction))
                                }
                            },
                            modifier = Modifier.padding(top = 16.dp),
                            title = row.title,
                            imageLoader = imageLoader,
                        )
                    }

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoring -> RoundedCardContainer(modifier = Modifier.padding(top = 16.dp)) {
                        // The credit card always renders in the light theme, whatever the
                        // surrounding theme is.
                        RalvorioTheme(darkTheme = false) {
                            // Strings are resolved through the context on each composition; the
                            // subtitle is null when there is no score change text. The CTA click
                            // sends analytics, then an Intent action built from ctaIntentKey.
                            CreditScoreHomeCard(
                                score = row.currentCreditScore,
                                maxScore = row.upperCreditScoreBound,
                                minScore = row.lowerCreditScoreBound,
                                cardTitleText = row.cardTitleText.getString(context),
                                subtitleText = row.scoreChangeText?.getString(context),
                                ctaText = row.ctaText.getString(context),
                                onCtaClick = {
                                    onCashOut(
                                        OLPCardAnalyticsData(
                                            cardName = "Credit Monitoring",
                                            topNavTab = screenName,
                                            cardPosition = index,
                                            cardText = row.cardTitleText.getString(context),
                                            ctaText = row.ctaText.getString(context),
                                            productEnrollment = true,
                                        ),
                                    )
                                    onAction(OLPHomeAction.Intent(row.ctaIntentKey))
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 24.dp, vertical = SpacingMedium),
                            )
                        }
                    }

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.CreditMonitoringLoading -> RoundedCardContainer(modifier = Modifier.padding(top = 16.dp)) {
                        // The shimmer uses the same rounded container as the loaded card, so
                        // swapping one for the other keeps the same frame; loading rows send no
                        // impression.
                        CreditScoreShimmer()
                    }

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.EnrolledOffers -> EnrolledOffersCardContainer {
                        // This variant maps description to description and passes the icon through
                        // the icon parameter; it passes no title.
                        EnrolledOffersCard(
                            list = row.offers
                                .mapTo(ArrayList()) { data ->
                                    EnrolledOfferUiModel(
                                        description = data.description,
                                        icon = data.icon,
                                    )
                                },
                            onOfferClick = { offerIndex ->
                                val offer = row.offers.getOrNull(offerIndex)
                                if (offer != null) {
                                    // The offer description serves as the CTA text in this
                                    // variant's analytics.
                                    onCashOut(
                                        OLPCardAnalyticsData(
                                            cardName = "Enrolled Offers",
                                            topNavTab = screenName,
                                            cardPosition = index,
                                            cardText = "",
                                            ctaText = offer.description,
                                            productEnrollment = true,
                                        ),
                                    )
                                    // ctaAction is already an OLPHomeAction here, so it is passed
                                    // without wrapping.
                                    onAction(offer.ctaAction)
                                }
                            },
                            modifier = Modifier.padding(top = 16.dp),
                            imageLoader = imageLoader,
                        )
                    }

                    is OLPHomeViewState.TabsState.Tab.TabContent.Row.CustomCard.Placeholder -> {}
                }
            }
        }

        // Declared after the list, so it draws on top of the list at the top center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Applies the default theme to the enrolled offers card and adds no layout; spacing comes from the
 * card's own modifier.
 */
@Composable
private fun EnrolledOffersCardContainer(content: @Composable () -> Unit) {
    // Gives the card the default theme even when the surrounding screen uses another.
    RalvorioDefaultTheme {
        content()
    }
}

/**
 * Draws its content in a full-width white box with 16 dp rounded corners and a 4 dp shadow tinted
 * with the dark scrim color.
 */
@Composable
private fun RoundedCardContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // A single shape object is shared by the shadow and the clip, so both follow the same corners.
    val shape = RoundedCornerShape(16.dp)
    // The shadow comes before the clip so it is drawn outside the rounded bounds, and the clip
    // comes before the background so the white fill takes the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 4.dp,
                shape = shape,
                ambientColor = OffersPreviewListTokens.darkScrim,
                spotColor = OffersPreviewListTokens.darkScrim,
            )
            .clip(shape)
            .background(OffersPreviewListTokens.white),
    ) {
        // The content draws inside the clipped white box, so it cannot spill past the rounded
        // corners.
        content()
    }
}

/**
 * Builds the product card's analytics, used by both the impression effect and the click handler so
 * both report the same fields.
 */
private fun OLPHomeViewState.TabsState.Tab.TabContent.Row.ProductCard.toProductCardAnalytics(
    screenName: String,
    position: Int,
): OLPCardAnalyticsData {
    // Takes the mapper's name for the promo action if it returns one; otherwise the title text
    // becomes the card name.
    val cardName = AnalyticsCardNameMapper.nameFor(state.promoAction) ?: state.titleText
    // offerId drops a leading "product-" from the row id, so "product-42" becomes "42"; an id
    // without that prefix is sent unchanged.
    return OLPCardAnalyticsData(
        cardName = cardName,
        topNavTab = screenName,
        cardPosition = position,
        cardText = state.titleText,
        ctaText = state.ctaButtonText,
        offerId = id.removePrefix("product-"),
    )
}
