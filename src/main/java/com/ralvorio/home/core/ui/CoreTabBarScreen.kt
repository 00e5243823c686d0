/*
 * Draws the home screen's tab bar. The selected tab's content fills the screen, and a tab bar
 * floats over it near the bottom edge. CoreTabBarScreen collects the view model's state and passes
 * it, with the selection callback, to the stateless CoreTabBarContent.
 */
package com.ralvorio.home.core.ui

import androidx.compose.runtime.Composable
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

// Tab content that draws nothing.
internal val CoreTabBarScreenLambda: @Composable (HomeNavigationTab) -> Unit = {}

@Composable
fun CoreTabBarScreen(viewModel: CoreTabBarViewModel, content: @Composable (HomeNavigationTab) -> Unit) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembering the method reference, keyed on the view model, keeps the callback the same
    // instance across recompositions, so children can skip recomposing.
    val onTabSelected = remember(viewModel) {
        viewModel::onTabSelected
    }
    CoreTabBarContent(uiState, onTabSelected, content)
}

@Composable
fun CoreTabBarContent(
    state: CoreTabBarUiState,
    onTabSelected: (HomeNavigationTab) -> Unit,
    content: @Composable (HomeNavigationTab) -> Unit
) = Box(
    Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
) {
    // The content is drawn first, so the tab bar drawn after it in the same Box sits on top.
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        content(state.selectedTab)
    }

    // The padding keeps only the bar away from the edges. The content is not inset, so it can lie
    // under the bar.
    Box(
        Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = Global.spacing.space16)
            .padding(horizontal = Global.spacing.space24),
        contentAlignment = Alignment.Center
    ) {
        // The trailing tab is passed as the highlighted tab, apart from the main tabs.
        tabBar(
            tabs = state.mainTabs,
            highlightedTab = state.trailingTab,
            selectedTab = state.selectedTab,
            onTabSelection = onTabSelected
        )
    }
}
