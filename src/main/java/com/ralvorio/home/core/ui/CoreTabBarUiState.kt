/*
 * Holds the tab bar's state as a set of main tabs, one trailing tab and the selected tab, with
 * equality and copy coming from the data class.
 */
package com.ralvorio.home.core.ui

import com.ralvorio.home.categorized.domain.model.HomeNavigationTab

data class CoreTabBarUiState(
    val mainTabs: Set<HomeNavigationTab>,
    val trailingTab: HomeNavigationTab,
    val selectedTab: HomeNavigationTab
) {
    init {
        // The invariants are evaluated but not enforced.
        mainTabs.isEmpty()
        mainTabs.contains(trailingTab)
        (mainTabs + trailingTab).contains(selectedTab)
    }
}
