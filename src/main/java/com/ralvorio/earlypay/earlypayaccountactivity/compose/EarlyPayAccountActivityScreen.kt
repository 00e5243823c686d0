/*
 * Renders the early pay account activity screen from one state value and turns taps and scrolling
 * into interaction events. EarlyPayAccountActivityScreen collects the view model's state and
 * passes it, with handleInteraction, to EarlyPayAccountActivityView. That view builds a single
 * lazy list: a header, an earnings overview for EarlyPayAndCashout, then the previous paycheck
 * sections. An effect watches the last visible row and sends LoadNextPage once the end is reached.
 * The bottom sheet is composed only for EarlyPayAndCashout.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.R
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel
import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun EarlyPayAccountActivityScreen(
    viewModel: EarlyPayAccountActivityViewModel
) {
    // Each new value from the view model's state flow recomposes the view below.
    val state by viewModel.state.collectAsState()

    EarlyPayAccountActivityView(state, viewModel::handleInteraction)
}

@Composable
fun EarlyPayAccountActivityView(
    state: EarlyPayAccountActivityState,
    onInteractionEvent: (event: EarlyPayAccountActivityInteractionEvent) -> Unit
) {
    // Remembered so the scroll position survives state updates, and shared with the paging effect,
    // which reads its layout info.
    val listState = rememberLazyListState()

    Box {
        LazyColumn(
            modifier = Modifier.background(DS.colors.background.primary.toColor()),
            state = listState
        ) {
            // The header is always row 0, so where later rows start depends on whether the
            // overview row is present.
            item {
                Header { event -> onInteractionEvent(event) }
            }
            // Only the EarlyPayAndCashout state has an overview.
            if (state is EarlyPayAccountActivityState.EarlyPayAndCashout) {
                item {
                    EarningsOverviewSection(state, onInteractionEvent)
                }
            }
            // The previous paychecks of both loaded states follow; a tapped section asks for its
            // details (ClickActionFunction's section case).
            val previousPaychecks = when (state) {
                is EarlyPayAccountActivityState.EarlyPayAndCashout -> state.previousPaycheckList
                is EarlyPayAccountActivityState.EarlyPayOnly -> state.previousPaycheckList
                else -> null
            }
            // A null list, from any state but the two loaded ones, adds no rows, not even the
            // section title.
            previousPaychecks?.let { sections ->
                PreviousPaycheckSectionList(sections) { section -> ClickActionFunction(onInteractionEvent, section, 0).invoke() }
            }
        }

        // Request the next page once the last item becomes visible
        LaunchedEffect(listState, state) {
            // The effect is keyed on state, so each new state restarts collection and the checks
            // read current values; snapshotFlow emits the current index on start, so another page
            // can be requested right after one loads if the end is still visible.
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .distinctUntilChanged()
                .collect { lastVisible ->
                    val total = listState.layoutInfo.totalItemsCount
                    // True only when the final row is visible: with 6 rows (header, overview,
                    // title, three sections) the last visible index must be 5; a null index never
                    // counts.
                    val nearEnd = lastVisible != null && lastVisible >= total - 1
                    val isLoadingNextPage = when (state) {
                        is EarlyPayAccountActivityState.EarlyPayOnly -> state.isLoadingNextPage
                        is EarlyPayAccountActivityState.EarlyPayAndCashout -> state.isLoadingNextPage
                        else -> false
                    }
                    val nextPageKey = when (state) {
                        is EarlyPayAccountActivityState.EarlyPayOnly -> state.nextPageKey
                        is EarlyPayAccountActivityState.EarlyPayAndCashout -> state.nextPageKey
                        else -> null
                    }
                    // A request already in flight or a null next page key stops LoadNextPage, and
                    // distinctUntilChanged keeps one index from firing twice under the same state.
                    if (nearEnd
                        && !isLoadingNextPage
                        && nextPageKey != null
                    ) {
                        onInteractionEvent(EarlyPayAccountActivityInteractionEvent.LoadNextPage)
                    }
                }
        }
    }
    (state as? EarlyPayAccountActivityState.EarlyPayAndCashout)?.let { cashoutState ->
        EarlyPayAccountActivityBottomSheet(cashoutState.currentPaycheckOverview, onInteractionEvent)
    }
}

@Composable
fun Header(
    onInteractionEvent: (event: EarlyPayAccountActivityInteractionEvent) -> Unit
) {
    DS.PageHeader(
        startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronLeft,
                        context = Context.Standalone,
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.BackButtonPressed) }
            )
        },
        middleContent = {
            Text(text = stringResource(R.string.early_pay_account_activity_title))
        }
    )
}

/**
 * Adds rows to the enclosing LazyColumn rather than drawing itself, so it is called from the list
 * builder.
 */
fun LazyListScope.PreviousPaycheckSectionList(
    sections: LinkedHashSet<PreviousPaycheckSection>,
    onSectionClick: (PreviousPaycheckSection) -> Unit
) {
    // Copied so rows can be read by index; LinkedHashSet keeps insertion order and holds no
    // duplicates.
    val list = sections.toList()
    // With no sections the title row is skipped too, so an empty set adds nothing.
    if (list.isNotEmpty()) {
        item {
            Text(text = stringResource(R.string.early_pay_account_activity_previous_paychecks))
        }
        // Each section row carries its own spacer below it, so the last section is followed by a
        // gap as well.
        items(list.size) { index ->
            val section = list[index]
            PastPaycheckSection(section) {
                onSectionClick(section)
            }
            Spacer(modifier = Modifier.height(DS.spacing.md))
        }
    }
}
