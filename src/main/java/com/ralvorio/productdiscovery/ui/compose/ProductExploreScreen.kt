package com.ralvorio.productdiscovery.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ralvorio.configvars.productdiscovery.model.ProductDiscoveryGroup
import com.ralvorio.configvars.productdiscovery.model.ProductPageHeader
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.R
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState.ContentState
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState.ExpandedBodyVisibility
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The height the explore page's bottom navigation bar takes, which content above it is offset by (a
 * navigation bar's standard 80dp).
 */
val navBarBottomOffsetDp = 80.dp

/**
 * The product explore list and the expanded card of one product, drawn from the view model's
 * state: the page header, each group's title and its products (tapping one goes through
 * onProductClicked), and, in Detail or Legal, the expanded product with its descriptions, legal
 * text and CTA. Hide hands the exit to onExit; a product the state marks open goes to onOpen. The
 * nav bar's back button hides the list as back does; its place, laid out while the list is hidden
 * too, goes to onBackButtonPositioned.
 */
@Composable
fun productExploreScreen(
    viewModel: ProductDiscoveryViewModel,
    onHide: () -> Unit,
    onRefresh: () -> Unit,
    onExit: (CoroutineScope) -> Unit,
    onOpen: (ProductDiscoveryContent) -> Unit,
    onLegalTextTapped: (ProductDiscoveryContent) -> Unit,
    onCardShown: (ProductDiscoveryContent) -> Unit,
    onTrackScrollDepth: (Int?, Int) -> Unit,
    onExternalLink: (String) -> Unit,
    onBackButtonPositioned: (Offset) -> Unit,
) {
    // The exit waits on the content state alone: a refresh meanwhile (no state to draw until it loads) does not cancel it.
    val contentState = viewModel.viewStateFlow.collectAsState().value.contentState
    LaunchedEffect(contentState) {
        if (contentState == ContentState.Hide) onExit(this)
    }
    val state = viewModel.viewState.collectAsState(initial = null).value ?: return
    val listState = rememberLazyListState()

    LaunchedEffect(state.openProduct) {
        state.openProduct?.let { product ->
            // Handed on once: cleared so a recomposition does not open it again.
            viewModel.viewStateFlow.update { it.copy(openProduct = null) }
            onOpen(product)
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            onTrackScrollDepth(
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index,
                listState.layoutInfo.totalItemsCount,
            )
        }
    }
    BackHandler(enabled = state.contentState == ContentState.List) { onHide() }
    BackHandler(enabled = state.contentState == ContentState.Detail || state.contentState == ContentState.Legal) {
        viewModel.onBackTapped(state.isEnrolledInCashOutLink)
    }

    // The list's screen view, each time the list shows with its products.
    val listShown = state.contentState == ContentState.List && state.productItemList.isNotEmpty()
    LaunchedEffect(listShown) {
        if (listShown) viewModel.tracker.trackList(
            viewModel.tracker.productDiscoveryUseCase
                .getAnalyticsParam(state.productItemList.toSet(), viewModel.viewStateFlow.value.deeplinkCampaignName)
                .toMutableMap<String, Any?>()
                .also { ProductDiscoveryTracker.addCashOutLinkFlag(it, CashOutLinkAnalyticsContext(state.isEnrolledInCashOutLink)) },
        )
    }

    Box(modifier = Modifier.fillMaxSize().zIndex(1f), contentAlignment = Alignment.BottomCenter) {
        Box(
            modifier = Modifier.padding(bottom = 16.dp).size(50.dp)
                .onGloballyPositioned { onBackButtonPositioned(it.positionInRoot()) },
        ) {
            if (state.contentState == ContentState.List) {
                ProductIconNavFab(
                    onClick = onHide,
                    backgroundColor = MaterialTheme.colors.primary,
                    selected = false,
                    elevation = FloatingActionButtonDefaults.elevation(),
                ) { Text(stringResource(R.string.back)) }
            }
        }
    }

    if (state.contentState == ContentState.Hide || state.contentState == ContentState.Exit) return

    Box(modifier = Modifier.fillMaxSize()) {
        val expandedItem = state.expandedItem
        when {
            state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            state.exception != null -> Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.exception.message.orEmpty())
                Button(onClick = onRefresh) { Text(stringResource(R.string.try_again)) }
            }
            expandedItem != null && (state.contentState == ContentState.Detail || state.contentState == ContentState.Legal) ->
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(expandedItem.title)
                    if (state.expandedBodyVisibility != ExpandedBodyVisibility.Legal) {
                        expandedItem.descriptions.forEach { description ->
                            Text(description.label)
                            description.description?.let { Text(it) }
                        }
                    }
                    val disclaimer = expandedItem.legalDisclaimer
                    if (disclaimer != null && state.expandedBodyVisibility != ExpandedBodyVisibility.Description) {
                        Text(disclaimer.legalText, modifier = Modifier.clickable { onLegalTextTapped(expandedItem) })
                        disclaimer.externalLinks?.forEach { (label, url) ->
                            val uriHandler = LocalUriHandler.current
                            Text(label, modifier = Modifier.clickable {
                                onExternalLink(url)
                                uriHandler.openUri(url)
                            })
                        }
                        state.legalChecked?.let { checked ->
                            Checkbox(checked = checked, onCheckedChange = ProductExploreScreenLegalCheckedHandler(viewModel))
                        }
                    }
                    Button(
                        enabled = state.expandedCTAEnabled,
                        onClick = { viewModel.onProductClicked(expandedItem, null, state.isEnrolledInCashOutLink) },
                    ) { Text(stringResource(state.expandedCardCtaLabel)) }
                }
            else -> LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                items(state.itemList) { item ->
                    when (item) {
                        is ProductPageHeader -> Row(modifier = Modifier.padding(16.dp)) {
                            productExploreScreenSingletons_pageHeader(DS)
                        }
                        is ProductDiscoveryGroup -> Text(item.title, modifier = Modifier.padding(16.dp))
                        is ProductDiscoveryContent -> {
                            LaunchedEffect(item.id) { onCardShown(item) }
                            val ctaLabel = state.previewCardCtaLabel[item.id.value]
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { viewModel.onProductClicked(item, ctaLabel, state.isEnrolledInCashOutLink) }
                                    .padding(16.dp),
                            ) {
                                Text(item.title)
                                item.subtitle?.let { Text(it) }
                                ctaLabel?.let { Text(stringResource(it)) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * True while the expand transition is on its way between states (it has not reached its target
 * yet); product clicks are ignored and the expand scroll follows the opened item meanwhile.
 */
fun isTransitionActive(transition: Transition<*>): Boolean = transition.currentState != transition.targetState

/**
 * Follows the product list's scroll: each position reports the focused product index and scrolls
 * the nav bar list (from scrollStateProvider) to the same share of its range.
 */
internal suspend fun updateFocusIndex(
    onIndexChanged: (Int) -> Unit,
    scrollState: ScrollState,
    state: ProductDiscoveryViewState,
    scrollStateProvider: () -> ScrollState,
) {
    snapshotFlow { scrollState.value }
        .collect(FocusIndexCollector<Int>(onIndexChanged, scrollStateProvider(), state, scrollState))
}
