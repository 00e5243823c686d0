/*
 * Renders Tabs with four labels and no-op selection callbacks in three layouts: a fixed row whose
 * last label is null, a scrollable row, and a scrollable row with showDividers set.
 */
package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The null fourth label shows that Tabs takes nullable tab labels.
 */
@Composable
private fun tabsWithEmptyTabPreview() {
    Tabs(
        tabs = listOf("$1", "$2", "$3", null),
        selectedIndex = 2,
        onTabSelected = remember { {} },
        isEnabled = true,
        isScrollable = false,
    )
}

@Composable
private fun tabsPreview() {
    Tabs(
        tabs = listOf("$1", "$2", "$3", "$7"),
        selectedIndex = 3,
        onTabSelected = remember { {} },
        isEnabled = true,
        isScrollable = true,
    )
}

@Composable
private fun tabsWithDividersPreview() {
    Tabs(
        tabs = listOf("$1", "$2", "$3", "$7"),
        selectedIndex = 3,
        onTabSelected = remember { {} },
        isEnabled = true,
        isScrollable = true,
        showDividers = true,
    )
}
