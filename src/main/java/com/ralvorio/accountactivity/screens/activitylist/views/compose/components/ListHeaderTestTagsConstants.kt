/*
 * Default test tags for ListHeader. Only the date tag is visible outside this module, and the
 * other two are internal.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

object ListHeaderTestTagsConstants {
    const val LIST_HEADER_DATE_TAG = "LIST_HEADER_DATE_TAG"
    internal const val LIST_HEADER_ENDING_BALANCE_TAG = "LIST_HEADER_ENDING_BALANCE_TAG"
    internal const val LIST_HEADER_ENDING_BALANCE_LABEL_TAG = "LIST_HEADER_ENDING_BALANCE_LABEL_TAG"
}
