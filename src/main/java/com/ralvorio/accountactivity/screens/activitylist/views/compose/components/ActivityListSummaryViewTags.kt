package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

/**
 * UI tests find these nodes by these values, so changing a value breaks any test that looks it up.
 */
object ActivityListSummaryViewTags {
    /** Test tag for the available balance label in the [ActivityListSummary] composable. */
    const val SUMMARY_AVAILABLE_TEXT_TAG = "SUMMARY_AVAILABLE_TEXT_TAG"

    /** Test tag for the calendar divider view in the [ActivityListSummary] composable. */
    const val CALENDAR_DIVIDER_TAG = "CALENDAR_DIVIDER_TAG"
}
