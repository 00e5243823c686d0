/*
 * Shows one full-screen pager page per tab and keeps the pager and the externally selected tab id
 * in step in both directions. A collector watches the settled page and scroll flag and reports
 * each finished user swipe with the tab id and a 1-based position. A second effect animates to the
 * page of a newly selected id. Shared flags let the collector tell these scrolls apart, so a
 * scroll caused by selection is not reported back as a swipe.
 */
package com.ralvorio.offerslistpreview.ui.home.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

import coil.ImageLoader

import com.ralvorio.offerslistpreview.analytics.OLPCardAnalyticsData
import com.ralvorio.offerslistpreview.ui.home.OLPHomeAction
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState

import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun CategoryPagerSection(
    tabs: List<OLPHomeViewState.TabsState.Tab>,
    selectedTabId: String,
    isEnabled: Boolean,
    imageLoader: ImageLoader,
    onTabSwipe: (tabId: String, position: Int) -> Unit,
    onCashOutCardClick: () -> Unit,
    onAction: (OLPHomeAction) -> Unit,
    onRefresh: () -> Unit,
    onCashoutCardVisible: (topNavTab: String) -> Unit,
    onCardVisible: (OLPCardAnalyticsData) -> Unit,
    onCardButtonPress: (OLPCardAnalyticsData) -> Unit,
) {
    // If selectedTabId matches no tab, indexOfFirst returns -1 and the pager starts at page 0; an
    // id found in the third tab gives page 2.
    val initialPage = tabs.indexOfFirst { it.header.id == selectedTabId }.coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = initialPage) { tabs.size }

    // rememberUpdatedState lets the long-lived collector, keyed only on pagerState, read the
    // latest callback and tab list without restarting.
    val currentOnTabSwipe = rememberUpdatedState(onTabSwipe)
    val currentTabs = rememberUpdatedState(tabs)
    // Track whether a scroll has happened at least once
    // before we start reporting swipes to ViewModel.
    val isUserScrolling = remember { mutableStateOf(false) }
    // Set just before a selection-driven animated scroll and cleared by the settle that follows
    // it.
    val isProgrammaticScroll = remember { mutableStateOf(false) }
    // Last page the collector has accounted for; a settle back on this same page reports nothing.
    val currentPageState = remember { mutableIntStateOf(pagerState.currentPage) }

    // Report completed user swipes to ViewModel (skip programmatic scrolls)
    LaunchedEffect(pagerState) {
        // Pairing the settled page with the scroll flag and applying distinctUntilChanged emits
        // only when either value changes, so an idle pager triggers no work.
        snapshotFlow {
            val page = pagerState.settledPage
            val scrolling = pagerState.isScrollInProgress
            page to scrolling
        }.distinctUntilChanged().collect { (page, scrolling) ->
            if (scrolling) {
                // Settles are ignored until some scroll has been seen, so the first emission at
                // startup is never reported as a swipe.
                isUserScrolling.value = true
            } else if (isUserScrolling.value) {
                if (isProgrammaticScroll.value) {
                    // This settle was from a programmatic scroll, just absorb it
                    isProgrammaticScroll.value = false
                    // Record the page reached so that a later user swipe is compared against it
                    // rather than the old page.
                    currentPageState.intValue = page
                } else if (page != currentPageState.intValue) {
                    currentPageState.intValue = page
                    // getOrNull skips reporting if the tab list has shrunk below this page; the
                    // position passed is page + 1, so page 0 is reported as 1.
                    currentTabs.value.getOrNull(page)?.let { tab ->
                        currentOnTabSwipe.value(tab.header.id, page + 1)
                    }
                }
            }
        }
    }

    // Sync when ViewModel changes selectedTabId
    LaunchedEffect(selectedTabId, tabs) {
        val targetPage = tabs.indexOfFirst { it.header.id == selectedTabId }
        // An unknown id (-1) or the page already shown skips scrolling and leaves the flag unset,
        // so no later user settle is wrongly absorbed.
        if (targetPage >= 0 && targetPage != pagerState.currentPage) {
            isProgrammaticScroll.value = true // the next settle comes from this scroll
            pagerState.animateScrollToPage(targetPage)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
    ) { page ->
        val tab = tabs[page]
        // Each page uses its own tab's analyticsId as the screen name passed for analytics.
        TabPageContent(
            tab = tab,
            isRefreshing = isEnabled,
            imageLoader = imageLoader,
            onCashOutCardClick = onCashOutCardClick,
            onAction = onAction,
            onRefresh = onRefresh,
            onAnalytics = onCashoutCardVisible,
            onAnalyticsHeader = onCardVisible,
            onCashOut = onCardButtonPress,
            screenName = tab.header.analyticsId,
        )
    }
}
