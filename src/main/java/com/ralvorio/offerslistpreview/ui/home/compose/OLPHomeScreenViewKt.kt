/*
 * Renders the offers home screen from a view-model state flow: a greeting, then a body chosen by
 * the tabs state, and optionally a blocking loader overlay. OLPHomeScreenView collects the state
 * and passes it, along with view-model method references, into OLPHomeScreenContent. The content
 * keeps no state of its own apart from a remembered image loader, so any state and lambdas can
 * drive it. User events travel back up only through those callbacks, and the view model answers
 * with a new state that recomposes the content. The error and loading composables are
 * self-contained pieces that the content places according to that state.
 */
package com.ralvorio.offerslistpreview.ui.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.global_state.Context as DSContext
import com.ralvorio.offerslistpreview.R
import com.ralvorio.offerslistpreview.analytics.OLPCardAnalyticsData
import com.ralvorio.offerslistpreview.compose.CategoryTabs
import com.ralvorio.offerslistpreview.compose.PillButton
import com.ralvorio.offerslistpreview.compose.PillButtonSize
import com.ralvorio.offerslistpreview.compose.theme.OffersPreviewListTokens
import com.ralvorio.offerslistpreview.compose.theme.OffersTypography
import com.ralvorio.offerslistpreview.ui.home.OLPHomeAction
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewModel
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState
import com.ralvorio.ui.util.images.CoilSvgImageLoader

private const val InitialTabIndex = 0

@Composable
fun OLPHomeScreenView(viewModel: OLPHomeViewModel, modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below STARTED and picks up the latest value when it
    // resumes. The delegate reads the current value on each recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Every callback is a method reference, so the content never holds the view model itself.
    OLPHomeScreenContent(
        state = uiState,
        onTabChanged = viewModel::onTabClicked,
        onPageChanged = viewModel::onTabSwiped,
        onCashOutCardClick = viewModel::onCashOutCardClick,
        onAction = viewModel::handleAction,
        onRefresh = viewModel::onRefresh,
        onCashoutCardVisible = viewModel::onCashoutCardVisible,
        onCardVisible = viewModel::onCardVisible,
        onCardButtonPress = viewModel::onCardButtonPress,
    )
}

@Composable
fun OLPHomeScreenContent(
    state: OLPHomeViewState,
    onTabChanged: (String, Int) -> Unit,
    onPageChanged: (String, Int) -> Unit,
    onCashOutCardClick: () -> Unit,
    onAction: (OLPHomeAction) -> Unit,
    onRefresh: () -> Unit,
    onCashoutCardVisible: (topNavTab: String) -> Unit,
    onCardVisible: (data: OLPCardAnalyticsData) -> Unit,
    onCardButtonPress: (data: OLPCardAnalyticsData) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, so one loader is built per context and reused across recompositions
    // instead of being recreated each time. All pager pages below share it.
    val imageLoader = remember(context) { CoilSvgImageLoader().create(context) }
    // A Box is used so the loading overlay, declared last, draws above the column in the same
    // full-screen space.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OffersPreviewListTokens.softGray),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            GreetingSection(
                greeting = state.greeting,
                modifier = Modifier.padding(horizontal = 24.dp)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Binding tabsState to a local lets the is-checks smart cast it inside each branch.
            when (val tabsState = state.tabsState) {
                OLPHomeViewState.TabsState.Loading -> {
                    // Three fixed skeleton blocks fill the body while tabs load. Each is 140dp
                    // tall with a 20dp gap, so they take 3 × (140 + 20) = 480dp.
                    repeat(3) {
                        ManualPaymentViewUtils.renderShapedModifier(
                            4.dp, Modifier.fillMaxWidth().height(140.dp).padding(horizontal = 20.dp), true
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }

                is OLPHomeViewState.TabsState.Success -> {
                    // This branch hands CategoryTabs the header of each tab, while the error
                    // branch passes tabsState.tabs directly, so the two states carry tabs in
                    // different shapes.
                    val headers = tabsState.tabs.map { it.header }
                    // A tapped tab reports its position 1-based, as a swipe to it does.
                    CategoryTabs(
                        tabs = headers,
                        selectedTabId = tabsState.selectedTabId,
                        onTabSelect = { index, tab -> onTabChanged(tab.id, index + 1) }
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // The pager gets the full tab objects and the selected id, and reports swipes
                    // through onPageChanged with the same (id, position) signature that taps use.
                    CategoryPagerSection(
                        tabs = tabsState.tabs,
                        selectedTabId = tabsState.selectedTabId,
                        isEnabled = state.isRefreshing,
                        imageLoader = imageLoader,
                        onTabSwipe = onPageChanged,
                        onCashOutCardClick = onCashOutCardClick,
                        onAction = onAction,
                        onRefresh = onRefresh,
                        onCashoutCardVisible = onCashoutCardVisible,
                        onCardVisible = onCardVisible,
                        onCardButtonPress = onCardButtonPress,
                    )
                }

                is OLPHomeViewState.TabsState.Error -> {
                    // The tab row stays visible in the error state so the user can still switch
                    // categories, using the same index-plus-one mapping as the success branch.
                    CategoryTabs(
                        tabs = tabsState.tabs,
                        selectedTabId = tabsState.selectedTabId,
                        onTabSelect = { index, tab -> onTabChanged(tab.id, index + 1) }
                    )
                    // weight(1f) gives the error block the column's leftover height below the
                    // tabs, so its centred arrangement centres it within that space rather than at
                    // the top.
                    OLPHomeErrorState(
                        onRetry = onRefresh,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
        // Drawn last in the Box, the overlay covers the whole screen, greeting and tabs included,
        // while a web view action is pending.
        if(state.isLoadingWebViewAction) {
            OLPHomeLoadingState()
        }
    }
}

/**
 * Black at 60% opacity dims the content beneath the loading overlay.
 */
private val TranslucentColor = Color.Black.copy(alpha = 0.6f)
@Composable
fun OLPHomeLoadingState() {
    // The clickable with an empty onClick and no indication consumes taps, so nothing underneath
    // receives them and no ripple shows. The remembered interaction source keeps one instance
    // across recompositions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(TranslucentColor)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // The large loader sits in the middle of the dimmed area through the Box's centre
        // alignment.
        DS.Loader(
            properties = DSLoader.Properties(size = DSLoader.Size.Large)
        )
    }
}

@Composable
fun OLPHomeErrorState(
    onRetry: () -> Unit,
    modifier: Modifier,
) {
        // Content is centred vertically within whatever height the caller's modifier grants. The
        // test tag lets UI tests locate the error state.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .testTag("OffersListPreviewErrorState"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A small refresh-arrow icon sits above the message, with the two text lines and the
            // button stacked below it.
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    context = DSContext.Standalone,
                    icon = DSIcons.Arrows.refreshSingleArrow,
                )
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.something_went_wrong),
                style = OffersTypography.headlineLarge,
                color = OffersPreviewListTokens.white,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.please_try_again_later),
                style = OffersTypography.bodyLarge,
                color = OffersPreviewListTokens.blackSoft,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
            Spacer(Modifier.height(16.dp))
            // The button calls onRetry directly. In the content this is onRefresh, the same
            // callback the pager receives, so retrying and refreshing follow one path through the
            // view model.
            PillButton(
                text = stringResource(R.string.try_again),
                onClick = onRetry,
                size = PillButtonSize.SM,
            )
        }
}
