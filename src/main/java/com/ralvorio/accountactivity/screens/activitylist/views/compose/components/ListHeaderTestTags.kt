/*
 * Optional per-instance test tag overrides for ListHeader, where null fields fall back to
 * defaults.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

data class ListHeaderTestTags(
    val date: String? = null,
    val endingBalance: String? = null,
    val endingBalanceLabel: String? = null,
)
