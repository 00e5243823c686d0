/*
 * Keeps the tab bar state in a mutable flow that starts with Home, Activity and Settings as main
 * tabs, Discover trailing and Home selected. It exposes that flow read-only, and selecting a tab
 * swaps in a copy with the new selection.
 */
package com.ralvorio.home.core.ui

import androidx.lifecycle.ViewModel
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Activity
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Discover
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Home
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CoreTabBarViewModel : ViewModel() {

    private val uiStateFlow = MutableStateFlow(
        CoreTabBarUiState(
            mainTabs = setOf(Home, Activity, Settings),
            trailingTab = Discover,
            selectedTab = Home
        )
    )
    /**
     * Within this class, only onTabSelected writes to the flow behind this view.
     */
    val uiState = uiStateFlow.asStateFlow()

    /**
     * Any tab is accepted, even one outside mainTabs and trailingTab.
     */
    fun onTabSelected(tab: HomeNavigationTab) {
        uiStateFlow.update {
            uiStateFlow.value.copy(selectedTab = tab)
        }
    }
}
