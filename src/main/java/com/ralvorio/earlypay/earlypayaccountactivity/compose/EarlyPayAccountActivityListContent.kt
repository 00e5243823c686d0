/*
 * Builds the rows of a lazy list for the early pay account activity screen from one state
 * snapshot: a header row first, then rows chosen by the state's variant, then a paging spinner
 * while more results load. Instances are passed wherever a LazyListScope builder lambda is
 * expected, and every row forwards its events to the single onItemClick callback.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose


import androidx.compose.foundation.lazy.LazyListScope

import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState

class EarlyPayAccountActivityListContent(
    private val state: EarlyPayAccountActivityState,
    private val onItemClick: (Any) -> Unit
) : Function1<LazyListScope, Unit> {

    override fun invoke(
        scope: LazyListScope,
    ): Unit = with(scope) {

        item {
            HeaderItem(onBackClick = onItemClick)
        }

        // The content item appears only for EarlyPayAndCashout; EarlyPayOnly goes straight to the
        // previous paycheck sections, and Loading shows a single placeholder row.
        when (state) {
            is EarlyPayAccountActivityState.EarlyPayAndCashout -> {
                val previousPaycheckList = state.previousPaycheckList
                item {
                    ContentItem(state = state, onInteractionEvent = onItemClick)
                }
                PreviousPaycheckSectionList(scope, previousPaycheckList, onItemClick)
            }
            is EarlyPayAccountActivityState.EarlyPayOnly -> {
                PreviousPaycheckSectionList(scope, state.previousPaycheckList, onItemClick)
            }
        is EarlyPayAccountActivityState.Loading -> {
            item { ItemLoading() }
            }
        }

        // Only the two loaded variants carry a paging flag; every other state counts as not
        // loading, so the spinner stays after the real rows and never follows the full-screen
        // loading row.
        val isLoadingNextPage = when (state) {
            is EarlyPayAccountActivityState.EarlyPayOnly -> state.isLoadingNextPage
            is EarlyPayAccountActivityState.EarlyPayAndCashout -> state.isLoadingNextPage
            else -> false
        }

        if (isLoadingNextPage) {
            item { PageLoadingIndicator() }
        }
    }
}
