/*
 * Renders the linked-accounts screen from the view model's state flow. Depending on the state it
 * shows a staggered fade-in list, a plain list, or the loading skeleton, with an error modal added
 * for errors. Every click from the header, the rows and the modal goes back into
 * viewModel.handleClickEvent. Both render functions share one layout of header, divider and
 * LazyColumn, and differ only in which LazyListScope extension fills the list. Each row comes from
 * LinkedAccountRow, which is called with the whole list and then invoked with the item scope and
 * index.
 */
@file:JvmName("LinkedAccountsScreenKt")

package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.linkedaccounts.R
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.compose.skeleton.LinkedAccountsLoadingSkeleton
import com.ralvorio.linkedaccounts.ui.state.LinkedAccountsViewState
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyColumn
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.linkedaccounts.ui.compose.dotmenu.HeaderThreeDotMenu
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/**
 * Wraps content in AnimatedVisibility only when shouldAnimate is true. When it is false, the
 * content is composed at once and the visible flag is ignored.
 */
@Composable
fun ConditionalAnimatedVisibility(
    visible: Boolean,
    shouldAnimate: Boolean,
    index: Int,
    content: @Composable () -> Unit,
) {
    // With durationMillis 400 and a delay of index times 100, row 0 is fully shown at 400 ms and
    // row 3 starts at 300 ms and finishes at 700 ms.
    if (shouldAnimate) {
        // Each item fades in a little later than the one before it
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 400,
                    delayMillis = index * 100,
                ),
            ),
        ) {
            content()
        }
    } else {
        // There is no animation wrapper here, so the content appears in its final state on the
        // first frame.
        content()
    }
}

/**
 * Entry point that collects the view model state and picks one render path per state.
 */
@Composable
internal fun LinkedAccountsScreen(
    viewModel: LinkedAccountsViewModel,
) {
    // collectAsState subscribes to uiStateFlow and triggers a recomposition on each new emission,
    // so the when below is re-evaluated for every state.
    val uiModel = viewModel.uiStateFlow.collectAsState().value

    when (uiModel) {
        is LinkedAccountsViewState.Default -> {
            RenderLinkedAccountsScreenDefault(
                screenModels = uiModel.screenModels,
                onEvent = viewModel::handleClickEvent,
            )
        }

        is LinkedAccountsViewState.Empty, is LinkedAccountsViewState.Loading -> {
            // Empty and Loading are drawn the same way, as the skeleton with a working header.
            LinkedAccountsLoadingSkeleton(
                onEvent = viewModel::handleClickEvent,
            )
        }

        is LinkedAccountsViewState.Error -> {
            LinkedAccountsLoadingSkeleton(
                onEvent = viewModel::handleClickEvent,
            )
            // The skeleton stays composed beneath the modal. The primary button sends
            // BackIconClick, which leaves the screen, and the secondary button sends RefreshClick,
            // which retries.
            ErrorModal(
                title = stringResource(R.string.linked_accounts_error_title),
                description = stringResource(R.string.linked_accounts_error_subtitle),
                primaryButtonText = stringResource(R.string.simple_error_reasons_modal_primary_button_primary),
                onPrimaryClick = {
                    viewModel.handleClickEvent(LinkedAccountsClickEvent.BackIconClick)
                },
                onSecondaryClick = {
                    viewModel.handleClickEvent(LinkedAccountsClickEvent.RefreshClick)
                },
            )
        }

        is LinkedAccountsViewState.LoadingDebitCard -> {
            // The debit-card states use the non-animated list, so moving between them does not
            // replay the fade-in. This state passes true so the rows show the debit card skeleton.
            RenderLinkedAccountsScreenWithoutAnimation(
                screenModels = uiModel.screenModels,
                fromDebitLoading = true,
                onEvent = viewModel::handleClickEvent,
            )
        }

        is LinkedAccountsViewState.LoadingDebitCardFinished -> {
            // This is the same layout as the LoadingDebitCard branch, but with false, so the rows
            // drop the debit card skeleton.
            RenderLinkedAccountsScreenWithoutAnimation(
                screenModels = uiModel.screenModels,
                fromDebitLoading = false,
                onEvent = viewModel::handleClickEvent,
            )
        }
    }
}

@Composable
internal fun RenderLinkedAccountsScreenDefault(
    screenModels: List<LinkedAccountScreenModel>,
    onEvent: (LinkedAccountsClickEvent) -> Unit,
    shouldAnimate: Boolean = true,
) {
    // isVisible starts false, so the first frame composes every row hidden and the effect then
    // flips it to start the fade. remember keeps it true across recompositions, so list updates do
    // not restart the animation.
    val isVisible = remember { mutableStateOf(false) }

    // The key is a Boolean, so the effect reruns only when the list switches between empty and
    // non-empty. It only ever sets true and never hides rows again.
    LaunchedEffect(screenModels.isNotEmpty()) {
        isVisible.value = true
    }

    Column(
        modifier = Modifier.fillMaxSize(1.0f).background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header actions: the chevron sends BackIconClick and the three-dot menu's refresh sends
        // RefreshClick.
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = {
                        onEvent(LinkedAccountsClickEvent.BackIconClick)
                    },
                )
            },
            middleContent = {
                Text(text = stringResource(R.string.linked_accounts_title))
            },
            endContent = {
                HeaderThreeDotMenu(
                    onRefreshClick = {
                        onEvent(LinkedAccountsClickEvent.RefreshClick)
                    },
                )
            },
        )
        // A 4 dp light-gray band separates the header from the scrolling list.
        Spacer(Modifier.fillMaxWidth(1.0f).height(4.0.dp).background(Color.LightGray, RectangleShape))
        // The bottom content padding keeps the last row off the screen edge while still letting it
        // scroll.
        LazyColumn(
            modifier = Modifier.fillMaxSize(1.0f),
            contentPadding = PaddingValues(bottom = DS.semantic.spacing.medium),
            content = {
                animatedLinkedAccountsList(
                    screenModels = screenModels,
                    isVisible = isVisible.value,
                    onEvent = onEvent,
                )
            },
        )
    }
}

/**
 * Same header, divider and list container as the default render, but with no visibility state or
 * effect, so rows appear immediately.
 */
@Composable
internal fun RenderLinkedAccountsScreenWithoutAnimation(
    screenModels: List<LinkedAccountScreenModel>,
    fromDebitLoading: Boolean,
    onEvent: (LinkedAccountsClickEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(1.0f).background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DS.PageHeader(
            startContent = {
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft,
                        ),
                    ),
                    state = DSIconButton.State(),
                    onClick = {
                        onEvent(LinkedAccountsClickEvent.BackIconClick)
                    },
                )
            },
            middleContent = {
                Text(text = stringResource(R.string.linked_accounts_title))
            },
            endContent = {
                HeaderThreeDotMenu(
                    onRefreshClick = {
                        onEvent(LinkedAccountsClickEvent.RefreshClick)
                    },
                )
            },
        )
        Spacer(Modifier.fillMaxWidth(1.0f).height(4.0.dp).background(Color.LightGray, RectangleShape))
        LazyColumn(
            modifier = Modifier.fillMaxSize(1.0f),
            contentPadding = PaddingValues(bottom = DS.semantic.spacing.medium),
            content = {
                linkedAccountsList(
                    screenModels = screenModels,
                    fromDebitLoading = fromDebitLoading,
                    onEvent = onEvent,
                )
            },
        )
    }
}

// Rows fade in one after another once isVisible turns true.
internal fun LazyListScope.animatedLinkedAccountsList(
    screenModels: List<LinkedAccountScreenModel>,
    isVisible: Boolean,
    onEvent: (LinkedAccountsClickEvent) -> Unit,
) {
    // The item value is ignored because the row looks up its data by index in the list it is
    // given.
    itemsIndexed(screenModels) { index, _ ->
        val itemScope = this
        // shouldAnimate is always true here, so every row's fade delay grows with its index.
        ConditionalAnimatedVisibility(visible = isVisible, shouldAnimate = true, index = index) {
            // itemScope is captured first because inside the AnimatedVisibility content lambda,
            // this refers to that lambda's receiver and not the lazy item scope. false turns off
            // the debit-card skeleton on every animated row.
            LinkedAccountRow(screenModels, onEvent, false, screenModels)(itemScope, index)
        }
    }
}

// fromDebitLoading shows the debit card skeleton in the bank account rows.
internal fun LazyListScope.linkedAccountsList(
    screenModels: List<LinkedAccountScreenModel>,
    fromDebitLoading: Boolean,
    onEvent: (LinkedAccountsClickEvent) -> Unit,
) {
    // These rows have no visibility wrapper. fromDebitLoading goes straight through as the row's
    // third argument.
    itemsIndexed(screenModels) { index, _ ->
        LinkedAccountRow(screenModels, onEvent, fromDebitLoading, screenModels)(this, index)
    }
}
