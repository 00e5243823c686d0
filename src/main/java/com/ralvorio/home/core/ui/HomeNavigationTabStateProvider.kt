/*
 * Supplies the four navigation tabs, Home, Activity, Settings and Discover in that order, as
 * Compose preview parameter values, so each preview renders once per tab.
 */
package com.ralvorio.home.core.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Activity
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Discover
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Home
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab.Settings

private class HomeNavigationTabStateProvider : PreviewParameterProvider<HomeNavigationTab> {
    /**
     * The sequence is built once per provider and returned on every read of values.
     */
    private val previewTabs = arrayOf(Home, Activity, Settings, Discover).asSequence()
    override val values: Sequence<HomeNavigationTab> get() = previewTabs
}
