/*
 * Renders the dashboard from a DashboardUiState: a header row, then one body chosen by the state
 * variant, with overlays stacked above it only for the success variant. User actions leave these
 * composables only through the onEvent callback, so the caller owns every state change. Nothing
 * here keeps state of its own beyond a remembered scroll state and interaction source.
 * SuccessContent builds the success body as a vertical stack of the balance tile, an optional
 * RalvoRio section and the bank account list, each padded by the same horizontal contained
 * spacing.
 */
@file:JvmName("DashboardScreenKt")

package com.ralvorio.unifiedpayrouter.dashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.unifiedpayrouter.dashboard.DashboardInteractionEvent
import com.ralvorio.unifiedpayrouter.dashboard.DashboardUiState
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BalanceTile
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BankAccountsList
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.RalvoRioSection
import com.ralvorio.unifiedpayrouter.shared.compose.EstimatedPaycheckInfoBottomSheet

/**
 * Dashboard screen composable.
 *
 * @param uiState UI state from the ViewModel
 * @param modifier Modifier for the root container
 * @param onEvent Receives the user actions on the screen
 */
@Composable
fun DashboardScreen(
    uiState: DashboardUiState,
    modifier: Modifier = Modifier,
    onEvent: (DashboardInteractionEvent) -> Unit = {}
) {
    // The Box stacks its children in declaration order, so the activation overlay and the bottom
    // sheet declared after the Column draw above it. The caller's modifier is applied only to this
    // root.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // windowInsetsPadding comes before background, so the primary background fills only the
        // area inside the safe-drawing insets, not the inset strips themselves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(DS.colors.background.primary.toColor())
        ) {
            // PageHeader with back button
            DS.PageHeader(
                startContent = {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Arrows.refreshSingleArrow
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = { onEvent(DashboardInteractionEvent.BackPressed) }
                    )
                },
                middleContent = { EmptyStateLabel() }
            )

            // Content based on state
            when (uiState) {
                is DashboardUiState.Success -> {
                    // weight(1f) is only available inside the outer Column and gives this body all
                    // the height left after the header. verticalScroll is needed because the
                    // stacked cards can be taller than that space.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Inside the scroll container the content is measured with unbounded
                        // height, so SuccessContent's Column sizes itself to its cards rather than
                        // to the screen.
                        SuccessContent(
                            success = uiState,
                            onEvent = onEvent
                        )
                    }
                }
                is DashboardUiState.Loading -> {
                    // Loading and error get the same weighted modifier as the success body, so
                    // their own fillMaxSize fills only the slot below the header, not the whole
                    // screen.
                    LoadingState(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    )
                }
                is DashboardUiState.Error -> {
                    // The message is shown as given, with no formatting or fallback for an empty
                    // string.
                    ErrorState(
                        message = uiState.message,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    )
                }
            }
        }

        // The overlays exist only in Success. A move to Loading or Error removes both the progress
        // overlay and the bottom sheet from composition.
        if (uiState is DashboardUiState.Success) {
            // Activation progress overlay, consumes clicks on the content below it
            if (uiState.isActivationInProgress) {
                // This is resolved here because stringResource is composable and cannot be called
                // inside the non-composable semantics lambda below.
                val progressDescription = stringResource(2131952324)
                // clickable with an empty onClick and no indication absorbs taps without a ripple,
                // so the cards underneath do not react while activation runs. remember keeps one
                // interaction source across recompositions. The semantics description gives screen
                // readers a label for the overlay.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DS.colors.background.overlay.toColor())
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                        .semantics { contentDescription = progressDescription },
                    contentAlignment = Alignment.Center
                ) {
                    // This indicator keeps its default size, unlike the fixed 48dp indicator in
                    // LoadingState.
                    CircularProgressIndicator(
                        color = DS.colors.foreground.primary.toColor()
                    )
                }
            }

            // Estimated paycheck info bottom sheet
            EstimatedPaycheckInfoBottomSheet(
                visible = uiState.showEstimatedPaycheckInfoSheet,
                onDismiss = { onEvent(DashboardInteractionEvent.EstimatedPaycheckInfoDismissed) }
            )
        }
    }
}

/**
 * Success content displaying all dashboard cards.
 */
@Composable
private fun SuccessContent(
    success: DashboardUiState.Success,
    onEvent: (DashboardInteractionEvent) -> Unit
) {
    // The order of the children sets the vertical order on screen. BankAccountsList takes its
    // arguments by position and receives the same totalAllocationCents as BalanceTile. Its last
    // two lambdas send NavigateToAddBank and then NavigateToPaycheckRouterSettings, so swapping
    // those parameters would swap the two navigations.
    Column {
        // Total allocation tile
        BalanceTile(
            amountInCents = success.totalAllocationCents,
            formattedPaydayLabel = success.formattedPaydayLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.x.contained, vertical = DS.spacing.y.medium)
        ) { onEvent(DashboardInteractionEvent.EstimatedPaycheckInfoTapped) }

        // This spacer is always present. With the RalvoRio section hidden, the tile and the bank
        // list are separated by one large gap. With the section shown, a second spacer follows it,
        // giving a gap on each side.
        Spacer(Modifier.height(DS.spacing.y.large))

        // RalvoRio section
        if (success.shouldShowCashedOutCard || success.showRalvorioCard) {
            // ralvorioCardData is read only when one of the two flags is true. Its state and
            // uiProperties are passed as separate arguments, not as one object.
            val ralvorioCardData = success.ralvorioCardData
            // Arguments are positional. If two parameters of the same type in RalvoRioSection are
            // reordered, values would swap without a compile error.
            RalvoRioSection(
                success.ralvorioSectionTotalCents,
                success.cashedOutCents,
                success.shouldShowCashedOutCard,
                ralvorioCardData.state,
                ralvorioCardData.uiProperties,
                onEvent,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.spacing.x.contained),
                success.showRalvorioCard
            )
            // This spacer sits inside the condition so that a hidden section leaves no extra gap
            // above the bank list.
            Spacer(Modifier.height(DS.spacing.y.large))
        }

        // Bank accounts list
        BankAccountsList(
            success.financialAccounts,
            success.totalAllocationCents,
            onEvent,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.x.contained),
            success.shouldShowAddBankIcon,
            success.isBankCardClickEnabled,
            { onEvent(DashboardInteractionEvent.NavigateToAddBank) },
            { onEvent(DashboardInteractionEvent.NavigateToPaycheckRouterSettings) }
        )
    }
}

/**
 * Medium-sized label with a fixed string resource.
 */
@Composable
internal fun EmptyStateLabel() {
    // The text comes from a fixed string resource rather than from uiState, so the header's middle
    // content is the same in every state.
    DS.Label(
        properties = DSLabel.Properties(
            stringData = stringDataOf(2131955548),
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
        )
    )
}

/**
 * Loading state shown while data is being fetched.
 */
@Composable
private fun LoadingState(modifier: Modifier = Modifier) {
    // fillMaxSize fills only the bounds the caller allows, which on this screen is the weighted
    // slot below the header.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator is pinned to MinTouchTargetSize, 48dp, instead of its default size.
        CircularProgressIndicator(
            modifier = Modifier.size(MinTouchTargetSize),
            color = DS.colors.foreground.primary.toColor()
        )
    }
}

/**
 * Error state shown when data fetch fails.
 */
@Composable
private fun ErrorState(
    message: String,
    modifier: Modifier = Modifier
) {
    // The message is centred on both axes, with contained spacing on every side, inside the
    // weighted slot.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(DS.spacing.x.contained),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // stringDataOf(message) wraps a raw string, unlike the resource ID used by
        // EmptyStateLabel. fillMaxWidth lets long messages wrap across the full padded width.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringDataOf(message),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/** Size of the loading indicator. */
private val MinTouchTargetSize = 48.dp
