package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

/**
 * Aggregates all the test tags for the filters.
 */
object FilterViewTestTag {
    const val FILTER_VIEW = "FilterViewTestTag"
    const val DEPOSIT_ACCOUNT_TOGGLE_TAG = "DEPOSIT_ACCOUNT_TOGGLE_TAG"
    const val EARNINGS_TOGGLE_TAG = "EARNINGS_TOGGLE_TAG"
    /**
     * This is a prefix joined with the selected option's tag by " - ".
     */
    const val SELECTED_TOGGLE_TAG = "SELECTED_TOGGLE_TAG"
}
