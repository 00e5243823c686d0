/*
 * Builds the credit score details screen in Compose. CreditScoreDetailView collects the details
 * view model state and shows a loading screen, an error view or the content. The content stacks a
 * score header, an optional offers carousel, an optional alerts card, a factors card, a history
 * chart card and two link rows. The alerts, factors and history cards share one pattern: a header
 * row flips a saved expanded flag that starts true, rotates an arrow 180 degrees over 350 ms,
 * reports the new flag through a callback, and shows or hides the body with AnimatedVisibility.
 */
@file:JvmName("CreditScoreDetailsViewKt")

package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ScreenHorizontalPadding
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.data.CreditAlert
import com.ralvorio.creditmonitoring.data.CreditFactorType
import com.ralvorio.creditmonitoring.data.CreditScoreFactor
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.creditmonitoring.details.chart.ChartViewState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier.EXCELLENT
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier.FAIR
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier.GOOD
import com.ralvorio.network.creditmonitoring.model.CreditScoreRatingTier.NEEDSWORK
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.presentation.compose.PromotionCarouselContent
import java.util.Locale

/**
 * Full-width tappable link row: text at the start and a small tinted arrow pushed to the end.
 * clickable comes before background and padding, so the padded area also takes taps.
 */
@Composable
fun InfoRowWithIcon(onClick: () -> Unit, text: String) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .background(RalvorioTheme.cardBackground)
            .padding(RalvorioTheme.dimensions.large)
    ) {
        RalvorioText(
            text = text,
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.textLink
        )
        // Weighted spacer with fill=true takes all leftover width, so the arrow stays at the row
        // end however long the text is.
        Spacer(modifier = Modifier.weight(1f, true))
        // The arrow asset is mirrored horizontally
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterVertically)
                .scale(scaleX = -1f, scaleY = 1f),
            colorFilter = ColorFilter.tint(RalvorioTheme.colors.textLink)
        )
    }
}

/**
 * Stacks an alert's title, date and company with small top gaps. The bottom padding spaces
 * consecutive alerts in the card.
 */
@Composable
fun CreditAlertItem(creditAlert: CreditAlert) {
    Column(
        modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.medium)
    ) {
        RalvorioText(
            text = creditAlert.title,
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.textPrimary
        )
        RalvorioText(
            text = creditAlert.date,
            typography = RalvorioTypography.BodyXs,
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.small),
            color = RalvorioTheme.colors.textSecondary
        )
        RalvorioText(
            text = creditAlert.company,
            typography = RalvorioTypography.H3,
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.small),
            color = RalvorioTheme.colors.textPrimary
        )
    }
}

/**
 * Collapsible card listing credit alerts under a description. It starts expanded. onAlertsToggle
 * receives the state after each flip.
 */
@Composable
fun CreditAlertsCard(
    title: String,
    description: String,
    alerts: List<CreditAlert>,
    onAlertsToggle: (Boolean) -> Unit
) {
    // rememberSaveable keeps the Boolean across configuration changes and saved-state restore, so
    // the card does not reopen after a rotation.
    val expandedState = rememberSaveable {mutableStateOf(true)}
    // Expanded targets 180 degrees, which turns the down arrow upward, and collapsed targets 0.
    // Each tap animates between the two over 350 ms with FastOutSlowInEasing.
    val rotationState by animateFloatAsState(
        targetValue = if (expandedState.value) 180F else 0F,
        animationSpec = tween(350, easing = FastOutSlowInEasing)
    )

    Column(modifier = Modifier
        .background(RalvorioTheme.cardBackground)
        .padding(horizontal = RalvorioTheme.dimensions.large)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = RalvorioTheme.dimensions.large)
                .background(RalvorioTheme.colors.surface)
                .clickable {
                    // The flag flips before the callback runs, so the callback gets the new state:
                    // tapping an expanded card sends false.
                    expandedState.value = !expandedState.value
                    onAlertsToggle(expandedState.value)
                }
        ) {
            RalvorioText(
                text = title,
                typography = RalvorioTypography.H3Accent
            )
            Spacer(modifier = Modifier.weight(1f, true))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "Credit score factors toggle",
                modifier = Modifier.rotate(rotationState)
            )
        }
        // When the flag goes false the body animates out and leaves composition. The header row
        // stays visible.
        AnimatedVisibility(expandedState.value) {
            Column {
                RalvorioText(
                    text = description,
                    typography = RalvorioTypography.BodyS
                )
                // Alerts render in list order. An empty list leaves only the description in the
                // body.
                alerts.forEach { creditAlert ->
                    CreditAlertItem(creditAlert)
                }
            }
        }
    }
}

/**
 * Collapsible card of credit score factors, using the same saved expanded flag, arrow rotation and
 * toggle callback as the alerts card. Factor taps are passed on to each entry.
 */
@Composable
fun CreditFactorCard(
    title: String,
    factors: List<CreditScoreFactor>,
    onFactorClick: (CreditFactorType) -> Unit,
    onToggle: (Boolean) -> Unit
) {
    val expandedState = rememberSaveable {mutableStateOf(true)}
    val isExpanded by remember {
        mutableStateOf(true)
    }
    val rotationState by animateFloatAsState(
        targetValue = if (expandedState.value) 180F else 0F,
        animationSpec = tween(350, easing = FastOutSlowInEasing)
    )

    Column(modifier = Modifier
        .background(RalvorioTheme.cardBackground)
        .padding(horizontal = RalvorioTheme.dimensions.large)
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = RalvorioTheme.dimensions.large)
                .background(RalvorioTheme.colors.surface)
                .clickable {
                    expandedState.value = !expandedState.value
                    onToggle(expandedState.value)
                }
        ) {
            RalvorioText(
                text = title,
                typography = RalvorioTypography.H3Accent
            )
            Spacer(modifier = Modifier.weight(1f, true))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "Credit score factors toggle",
                modifier = Modifier.rotate(rotationState)
            )
        }
        AnimatedVisibility(expandedState.value) {
            Column {
                if (isExpanded) {
                    factors.forEach { factor ->
                        CreditFactorItemEntry(factor, onFactorClick)
                    }
                }
            }
        }
    }
}

/**
 * Forwards its arguments to CreditFactorItem unchanged.
 */
@Composable
fun CreditFactorItemEntry(
    factor: CreditScoreFactor,
    onFactorClick: (CreditFactorType) -> Unit
) {
    CreditFactorItem(factor, onFactorClick)
}

/**
 * One factor row. The left column shows a "title | Impact" line and then the description with a
 * tier badge. A warning triangle sits at the far end for NEEDSWORK. Taps call onCreditFactorClick
 * with the factor type only when isFactorClickable is true. Otherwise the tap is taken but nothing
 * is reported.
 */
@Composable
fun CreditFactorItem(
    factor: CreditScoreFactor,
    onCreditFactorClick: (CreditFactorType) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = RalvorioTheme.dimensions.large)
            .clickable { if (factor.isFactorClickable) onCreditFactorClick(factor.factorType) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Row(modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.small)) {
                // The impact string is lowercased and its first character uppercased with
                // Locale.ROOT, so the result does not depend on the device language. For example,
                // an impact of "HIGH" shows as "<title> | High".
                RalvorioText(
                    text = "${factor.title} | ${
                        factor.impact.asString.lowercase(Locale.ROOT).replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        }
                    }",
                    typography = RalvorioTypography.BodyS
                )
            }
            // The inner row has its own clickable with the same guard. Taps on the description and
            // badge are handled here, and taps elsewhere in the row go to the outer clickable.
            // Both report the same factor type.
            Row(modifier = Modifier.clickable { if (factor.isFactorClickable) onCreditFactorClick(factor.factorType) }) {
                RalvorioText(
                    text = factor.description,
                    typography = RalvorioTypography.H2
                )
                // The badge draws nothing when the factor has no tier.
                CreditScoreRatingBadge(tier = factor.scoreTier)
            }
        }
        Spacer(modifier = Modifier.weight(1f, true))
        // Only the NEEDSWORK tier gets the warning icon. For other tiers and a null tier, only the
        // spacer fills the end.
        if (factor.scoreTier == NEEDSWORK) {
            Image(
                painter = painterResource(id = R.drawable.triangle_warning),
                contentDescription = null,
                modifier = Modifier.size(RalvorioTheme.dimensions.large)
            )
        }
    }
}

/**
 * Collapsible card around the credit history chart, with the same toggle pattern as the other
 * cards. The axis formatter is remembered so it is not rebuilt on each recomposition. showTooltip
 * is a plain remembered MutableState handed to the chart content, so it returns to true if the
 * card leaves composition.
 */
@Composable
fun CreditHistoryCard(
    state: ChartViewState,
    onToggle: (Boolean) -> Unit,
    onChartAction: () -> Unit
) {
    val formatter = remember { MonthAxisFormatter() }
    val expandedState = rememberSaveable {mutableStateOf(true)}
    val showTooltip = remember { mutableStateOf(true) }
    val targetValue = 180F
    val rotationState by animateFloatAsState(
        targetValue = if (expandedState.value) targetValue else 0F,
        animationSpec = tween(350, easing = FastOutSlowInEasing)
    )

    Column(modifier = Modifier
        .padding(top = RalvorioTheme.dimensions.medium)) {
        // Here clickable comes after background and padding, so only the area inside the padding
        // toggles the card. In the other cards the modifier order is different.
        Row( modifier = Modifier
            .background(RalvorioTheme.colors.surface)
            .padding(RalvorioTheme.dimensions.large)
            .clickable {
                expandedState.value = !expandedState.value
                onToggle(expandedState.value)
            }) {
            RalvorioText(
                text = state.creditHistoryTitle,
                typography = RalvorioTypography.H3Accent
            )
            Spacer(modifier = Modifier.weight(1f, true))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "Credit score factors toggle",
                modifier = Modifier.rotate(rotationState)
            )
        }
        AnimatedVisibility(expandedState.value) {
            // Builds the chart content object from the state, formatter, tooltip flag and chart
            // callback, then calls its invoke inside the AnimatedVisibility scope. A collapsed
            // card therefore composes no chart.
            with(CreditHistoryChartContent(state, formatter, showTooltip, onChartAction)) { invoke() }
        }
    }
}

/**
 * Entry point for the screen. Initial and Loading both show the loading screen. Failure shows
 * ErrorView, whose first lambda runs a click handler built from the view model with selector 0.
 * Success renders the content with promotion data.
 */
@Composable
fun CreditScoreDetailView(
    viewModel: CreditScoreDetailsViewModel,
    promotionsViewModel: CreditMonitoringPromotionsViewModel
) {
    // collectAsState subscribes to the view model's state, and each emission recomposes this
    // function and re-runs the when.
    val screenState by viewModel.state.collectAsState()
    when (val state = screenState) {
        is Loadable.Initial -> CreditScoreDetailsLoadingScreen()
        is Loadable.Loading -> CreditScoreDetailsLoadingScreen()

        is Result.Failure -> ErrorView({ CreditScoreDetailsClickHandler(viewModel, 0).invoke() }) {}
        is Result.Success -> {
            // The promotion placement and loading flows are collected only in the Success branch,
            // so they are observed only after the details have loaded.
            val placement: Placement? by promotionsViewModel.placement.collectAsState()
            val isLoading: Boolean by promotionsViewModel.loading.collectAsState()

            // The remember(viewModel) callbacks keep the same instance across recompositions and
            // are rebuilt only when the view model changes. The plain lambdas build a new click
            // handler each time they run.
            CreditScoreDetailViewContent(
                creditScoreDetailViewState = state.data,
                placement = placement,
                isPromoCardEnabled = isLoading,
                onPromotionUIEvent = remember(promotionsViewModel) { OnPromotionUiEvent(promotionsViewModel) },
                onFaqClick = { CreditScoreDetailsClickHandler(viewModel, 1).invoke() },
                onDisputeCenterClick = { CreditScoreDetailsClickHandler(viewModel, 2).invoke() },
                onCreditFactorClick = remember(viewModel) { CreditScoreAnalyticsCallback(viewModel, 0) },
                onCreditFactorExpandToggleClick = remember(viewModel) { CreditScoreAnalyticsCallback(viewModel, 1) },
                onCreditHistoryExpandToggleClick = remember(viewModel) { CreditScoreAnalyticsCallback(viewModel, 2) },
                onInteractWithCreditHistory = { CreditScoreDetailsClickHandler(viewModel, 3).invoke() }
            )
        }
    }
}

/**
 * Lays out the scrollable details content from one view state. Each user action is passed out
 * through the callbacks. Which optional sections appear depends on the alerts list, the promotion
 * placement and the size of the first chart entry series.
 */
@Composable
fun CreditScoreDetailViewContent(
    creditScoreDetailViewState: CreditMonitoringViewState,
    placement: Placement?,
    isPromoCardEnabled: Boolean,
    onPromotionUIEvent: (PromotionUIEvent) -> Unit,
    onFaqClick: () -> Unit,
    onDisputeCenterClick: () -> Unit,
    onCreditFactorClick: (CreditFactorType) -> Unit,
    onCreditFactorExpandToggleClick: (Boolean) -> Unit,
    onCreditHistoryExpandToggleClick: (Boolean) -> Unit,
    onInteractWithCreditHistory: () -> Unit
) {
    // The history card goes above the factors when the chart has more than one entry, below otherwise
    val hasCreditHistory = (creditScoreDetailViewState.chartViewState.chartEntries.getModel()?.entries?.get(0)?.size ?: 0) > 1
    // Defining the history card once as a lambda lets it be emitted in either of two positions.
    // The two complementary checks below call it exactly once per composition. As an example, a
    // first series with 5 points gives true and puts the card above the factors. A null model, or
    // a series with one point, gives 0 or 1, so the result is false and the card goes below.
    val creditHistoryCard: @Composable () -> Unit = {
        CreditHistoryCard(creditScoreDetailViewState.chartViewState, onCreditHistoryExpandToggleClick, onInteractWithCreditHistory)
    }
    // verticalScroll comes before the bottom padding, so the padding is part of the scrolled
    // content and the last row can scroll clear of the screen bottom.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = dimensionResource(id = R.dimen.credit_score_details_bottom_padding))
            .background(color = RalvorioTheme.colors.background)
    ) {
        // with(score) makes the score's fields the receiver, so the bound and change values are
        // passed by name without qualification.
        with(creditScoreDetailViewState.score) {
            CreditScoreContent(
                currentCreditScore,
                upperCreditScoreBound,
                lowerCreditScoreBound,
                scoreChangeText,
                modifier = Modifier
                    .background(color = RalvorioTheme.colors.surface)
                    .padding(
                        start = ScreenHorizontalPadding,
                        end = ScreenHorizontalPadding,
                    )
            )
        }

        // offer section
        OffersForYou(placement, isPromoCardEnabled, onPromotionUIEvent)

        // The alerts card appears only when there is at least one alert. Its toggle reports
        // through the same callback as the factor card's toggle.
        val creditAlerts = creditScoreDetailViewState.creditAlerts
        if (creditAlerts.isNotEmpty()) {
            Column(modifier = Modifier.padding(top = RalvorioTheme.dimensions.medium)) {
                Box {
                    CreditAlertsCard(
                        creditScoreDetailViewState.creditAlertsTitle,
                        creditScoreDetailViewState.alertsDisclaimer,
                        creditAlerts,
                        onCreditFactorExpandToggleClick
                    )
                }
            }
        }
        if (hasCreditHistory) {
            creditHistoryCard()
        }
        Column(modifier = Modifier.padding(top = RalvorioTheme.dimensions.medium)) {
            Box {
                CreditFactorCard(
                    creditScoreDetailViewState.creditFactorsTitle,
                    creditScoreDetailViewState.creditFactors,
                    onCreditFactorClick,
                    onCreditFactorExpandToggleClick
                )
            }
        }
        if (!hasCreditHistory) {
            creditHistoryCard()
        }
        // Dispute center row, a divider, then the FAQ row. These come last whatever the history
        // card's position.
        Column(modifier = Modifier.padding(top = RalvorioTheme.dimensions.medium)) {
            InfoRowWithIcon(
                onDisputeCenterClick,
                creditScoreDetailViewState.disputeCenter
            )
            Divider(color = RalvorioTheme.colors.divider)
            InfoRowWithIcon(
                onFaqClick,
                creditScoreDetailViewState.faq
            )
        }
    }
}

/**
 * Small colored pill naming a rating tier. A null tier renders nothing. Both when expressions list
 * all four tiers with no else branch, so a new tier value has to be added to both before this
 * compiles. The label comes from a string resource and the fill from a design-system color token.
 */
@Composable
fun CreditScoreRatingBadge(tier: CreditScoreRatingTier?) {
    if (tier == null) return
    val stringResId = when (tier) {
        NEEDSWORK -> R.string.credit_score_rating_needs_work
        FAIR -> R.string.credit_score_rating_fair
        GOOD -> R.string.credit_score_rating_good
        EXCELLENT -> R.string.credit_score_rating_excellent
    }
    val label: String = stringResource(id = stringResId)
    val colorTier = when (tier) {
        NEEDSWORK -> DS.tokens.global.color.yellow.shade400.value()
        FAIR -> DS.tokens.global.color.blue.shade200.value()
        GOOD -> DS.tokens.global.color.green.shade400.value()
        EXCELLENT -> DS.tokens.global.color.green.shade600.value()
    }
    // The outer padding spaces the pill from its neighbors. The clip and background then draw the
    // rounded fill, and the inner padding insets the text inside it.
    RalvorioText(
        text = label,
        typography = RalvorioTypography.BodyS,
        modifier = Modifier
            .padding(horizontal = 6.dp, vertical = 2.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(color = colorTier)
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}

/**
 * Renders the promotion carousel unless the placement has no promotions and isCompact is false.
 * When the placement is null or empty and isCompact is true, the carousel is still composed, with
 * that placement.
 */
@Composable
fun OffersForYou(placement: Placement?, isCompact: Boolean, onEvent: (PromotionUIEvent) -> Unit) {
    if (placement?.promotions?.isNotEmpty() != true && !isCompact) {
        return
    }
    Column(
        modifier = Modifier
            .background(RalvorioTheme.cardBackground)
            .padding(horizontal = 0.dp)
    ) {
        Row(
            modifier = Modifier
                .background(RalvorioTheme.colors.surface)
                .padding(horizontal = 0.dp)
        ) {
            // The carousel is composed inside DS.DesignSystemTheme, so it uses that theme rather
            // than the surrounding one.
            DS.DesignSystemTheme { PromotionCarouselContent(placement, onEvent, isCompact) }
        }
    }
}
